/*
 * Holds a list of dream keys. Each ZMKey is Parcelable so that a chosen key can be passed between
 * screens. The Parcel constructor and writeToParcel handle keyId, keyName and keyLevel in the same
 * order, and the getters return "" for null.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Dream keys (type "1" dream, "2" WXT).
 */
public class ZMListData {
    /**
     * May be null; the list is returned as stored.
     */
    private List<ZMKey> list;

    public List<ZMKey> getList() {
        return list;
    }

    public void setList(List<ZMKey> list) {
        this.list = list;
    }

    /**
     * keyLevel is the depth in the key tree, 1-based.
     */
    public static class ZMKey implements Parcelable {
        private String keyId;
        private String keyName;
        /**
         * The level is held as text, so a check on tree depth must first parse it, for example "1"
         * to 1 for a top-level key.
         */
        private String keyLevel;

        public ZMKey() {
        }

        /**
         * Builds a key that has only a name; its id and level stay null, so getKeyId and
         * getKeyLevel return "".
         */
        public ZMKey(String keyName) {
            this.keyName = keyName;
        }

        /**
         * Reads keyId, keyName and keyLevel in the order writeToParcel writes them. A change to
         * one side must be made to the other as well.
         */
        protected ZMKey(Parcel in) {
            keyId = in.readString();
            keyName = in.readString();
            keyLevel = in.readString();
        }

        /**
         * Android uses this public static field to rebuild ZMKey objects and arrays from a Parcel.
         */
        public static final Creator<ZMKey> CREATOR = new Creator<ZMKey>() {
            @Override
            public ZMKey createFromParcel(Parcel in) {
                return new ZMKey(in);
            }

            @Override
            public ZMKey[] newArray(int size) {
                return new ZMKey[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Null fields are written as null and come back as null, and the getters then give "".
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(keyId);
            dest.writeString(keyName);
            dest.writeString(keyLevel);
        }

        public String getKeyId() {
            return keyId == null ? "" : keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public String getKeyName() {
            return keyName == null ? "" : keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public String getKeyLevel() {
            return keyLevel == null ? "" : keyLevel;
        }

        public void setKeyLevel(String keyLevel) {
            this.keyLevel = keyLevel;
        }
    }
}
