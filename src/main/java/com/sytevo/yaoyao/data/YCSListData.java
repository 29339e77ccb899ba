/*
 * Holds one page of YCS profiles. Each profile can be passed between Android components as a
 * Parcelable together with its Evaluate entries, and each Evaluate in turn parcels a
 * ContactsFriendData. YCS also derives display values from its raw strings: a hashtag line from
 * its tags, a price label from costType and ycsCost, and an array of five drawable ids from
 * ycsLevel. The static getTags, getCost and getLevelResource overloads repeat the same logic for
 * callers that hold only raw values, so a change to one form must be mirrored in the other.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.util.StringUtils;

import java.util.List;

public class YCSListData extends BaseListData {

    private List<YCS> records;

    public List<YCS> getRecords() {
        return records;
    }

    public void setRecords(List<YCS> records) {
        this.records = records;
    }

    /**
     * Field values arrive either through setters or from a Parcel, and the two constructors cover
     * those two paths.
     */
    public static class YCS implements Parcelable {

        /**
         * Values for ycsType; the field is stored and parceled, but no method in this class
         * branches on it.
         */
        public static final String TYPE_FREE = "0";
        public static final String TYPE_COST = "1";

        /**
         * Values for costType that getCost switches on.
         */
        public static final String COST_TIMES = "1";
        public static final String COST_SECOND = "2";
        /**
         * Required by the Parcelable contract; Android uses it to rebuild YCS objects and arrays
         * from a Parcel.
         */
        public static final Creator<YCS> CREATOR = new Creator<YCS>() {
            @Override
            public YCS createFromParcel(Parcel in) {
                return new YCS(in);
            }

            @Override
            public YCS[] newArray(int size) {
                return new YCS[size];
            }
        };
        private String costType;// 1：按次收费, 2:按秒收费
        private String ycsType;// 0免费 1收费
        private String freeTime;// 免费时长
        private String ycsId;
        private String ycsName;
        private String ycsAvatar;
        private List<String> ycsTags;//标签
        private String ycsLevel;//级别
        private String ycsCost;//收费
        private String ycsIntro;//简介
        private String servStartTime;
        private String servEndTime;
        private List<Evaluate> evaluates;

        /**
         * Reads fields in exactly the order writeToParcel writes them, which differs from the
         * declaration order: ycsId comes first and ycsType after ycsIntro. Reordering either side
         * alone shifts every later value into the wrong field. Tags come back as an ArrayList, and
         * evaluates are rebuilt through Evaluate.CREATOR.
         */
        protected YCS(Parcel in) {
            ycsId = in.readString();
            ycsName = in.readString();
            ycsAvatar = in.readString();
            costType = in.readString();
            freeTime = in.readString();
            ycsTags = in.createStringArrayList();
            ycsLevel = in.readString();
            ycsCost = in.readString();
            ycsIntro = in.readString();
            ycsType = in.readString();
            servStartTime = in.readString();
            servEndTime = in.readString();
            evaluates = in.createTypedArrayList(Evaluate.CREATOR);
        }

        /**
         * Leaves every field null so that values can be filled in through the setters.
         */
        public YCS() {
        }

        /**
         * This write order is the contract the Parcel constructor depends on, so a new field must
         * go at the same position in both. writeTypedList relies on Evaluate being Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ycsId);
            dest.writeString(ycsName);
            dest.writeString(ycsAvatar);
            dest.writeString(costType);
            dest.writeString(freeTime);
            dest.writeStringList(ycsTags);
            dest.writeString(ycsLevel);
            dest.writeString(ycsCost);
            dest.writeString(ycsIntro);
            dest.writeString(ycsType);
            dest.writeString(servStartTime);
            dest.writeString(servEndTime);
            dest.writeTypedList(evaluates);
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getYcsId() {
            return ycsId;
        }

        public void setYcsId(String ycsId) {
            this.ycsId = ycsId;
        }

        public String getCostType() {
            return costType;
        }

        public void setCostType(String costType) {
            this.costType = costType;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(String freeTime) {
            this.freeTime = freeTime;
        }

        public String getYcsName() {
            return ycsName;
        }

        public void setYcsName(String ycsName) {
            this.ycsName = ycsName;
        }

        public String getYcsAvatar() {
            return ycsAvatar;
        }

        public void setYcsAvatar(String ycsAvatar) {
            this.ycsAvatar = ycsAvatar;
        }

        public List<String> getYcsTags() {
            return ycsTags;
        }

        public void setYcsTags(List<String> ycsTags) {
            this.ycsTags = ycsTags;
        }

        public String getYcsLevel() {
            return ycsLevel;
        }

        public void setYcsLevel(String ycsLevel) {
            this.ycsLevel = ycsLevel;
        }

        public String getYcsCost() {
            return ycsCost;
        }

        public void setYcsCost(String ycsCost) {
            this.ycsCost = ycsCost;
        }

        /**
         * Joins tags as "#tag", each followed by two spaces, so ["a","b"] gives "#a  #b  " with
         * trailing spaces. A null or empty tag list gives an empty string.
         */
        public String getTags() {
            StringBuilder builder = new StringBuilder();
            if (getYcsTags() != null) {
                for (String tag : getYcsTags()) {
                    builder.append("#").append(tag).append("  ");
                }
            }
            return builder.toString();
        }

        /**
         * Same formatting as the instance getTags, for a tag list that is not held in a YCS.
         */
        public static String getTags(List<String> tags) {
            StringBuilder builder = new StringBuilder();
            if (tags != null) {
                for (String tag : tags) {
                    builder.append("#").append(tag).append("  ");
                }
            }
            return builder.toString();
        }

        /**
         * Maps the numeric level onto five slots using base-5 tiers. Below 5, each point is one
         * level_1 icon; each higher tier divides by the next power of five and uses the next icon.
         * For example, level 3 fills three slots with level_1, level 7 gives 7/5 = 1 slot of
         * level_2, level 130 gives 130/125 = 1 slot of level_4, and 20000 fills all five with
         * level_6. Within a tier the count is at most 4, so the array never overflows. Unfilled
         * slots stay 0, and a level of 0 or below leaves all five at 0.
         */
        public int[] getLevelResource() {
            int[] source = new int[5];
            int i;
            int level = StringUtils.toInteger(getYcsLevel());
            if (level < 5) {
                for (i = 0; i < level; i++) {
                    source[i] = R.drawable.ic_ycs_level_1;
                }
            } else if (level < 25) {
                for (i = 0; i < level / 5; i++) {
                    source[i] = R.drawable.ic_ycs_level_2;
                }
            } else if (level < 125) {
                for (i = 0; i < level / 25; i++) {
                    source[i] = R.drawable.ic_ycs_level_3;
                }
            } else if (level < 625) {
                for (i = 0; i < level / 125; i++) {
                    source[i] = R.drawable.ic_ycs_level_4;
                }
            } else if (level < 3125) {
                for (i = 0; i < level / 625; i++) {
                    source[i] = R.drawable.ic_ycs_level_5;
                }
            } else if (level < 15625) {
                for (i = 0; i < level / 3125; i++) {
                    source[i] = R.drawable.ic_ycs_level_6;
                }
            } else {
                for (i = 0; i < 5; i++) {
                    source[i] = R.drawable.ic_ycs_level_6;
                }
            }
            return source;
        }

        /**
         * Builds the price label from costType: COST_SECOND appends the per-minute unit and
         * COST_TIMES the per-time unit to ycsCost. For example, "5" with COST_TIMES gives "5元/次".
         * A null, empty or unknown costType gives an empty string.
         */
        public String getCost() {
            String costType = getCostType();
            if (!TextUtils.isEmpty(costType)) {
                if (TextUtils.equals(COST_SECOND, costType)) {
                    return String.format("%s元/分钟", getYcsCost());
                } else if (TextUtils.equals(COST_TIMES, costType)) {
                    return String.format("%s元/次", getYcsCost());
                }
            }
            return "";
        }

        /**
         * Static twin of getCost for raw values; keep the branches of both in step.
         */
        public static String getCost(String costType, String cost) {
            if (!TextUtils.isEmpty(costType)) {
                if (TextUtils.equals(COST_SECOND, costType)) {
                    return String.format("%s元/分钟", cost);
                } else if (TextUtils.equals(COST_TIMES, costType)) {
                    return String.format("%s元/次", cost);
                }
            }
            return "";
        }


        /**
         * Static twin of the instance getLevelResource, with the same tiers and the same
         * zero-filled unused slots.
         */
        public static int[] getLevelResource(String level) {
            int i;
            int[] source = new int[5];
            int levelValue = StringUtils.toInteger(level);
            if (levelValue < 5) {
                for (i = 0; i < levelValue; i++) {
                    source[i] = R.drawable.ic_ycs_level_1;
                }
            } else if (levelValue < 25) {
                for (i = 0; i < levelValue / 5; i++) {
                    source[i] = R.drawable.ic_ycs_level_2;
                }
            } else if (levelValue < 125) {
                for (i = 0; i < levelValue / 25; i++) {
                    source[i] = R.drawable.ic_ycs_level_3;
                }
            } else if (levelValue < 625) {
                for (i = 0; i < levelValue / 125; i++) {
                    source[i] = R.drawable.ic_ycs_level_4;
                }
            } else if (levelValue < 3125) {
                for (i = 0; i < levelValue / 625; i++) {
                    source[i] = R.drawable.ic_ycs_level_5;
                }
            } else if (levelValue < 15625) {
                for (i = 0; i < levelValue / 3125; i++) {
                    source[i] = R.drawable.ic_ycs_level_6;
                }
            } else {
                for (i = 0; i < 5; i++) {
                    source[i] = R.drawable.ic_ycs_level_6;
                }
            }
            return source;
        }

        public String getYcsIntro() {
            return ycsIntro;
        }

        public void setYcsIntro(String ycsIntro) {
            this.ycsIntro = ycsIntro;
        }

        public String getServStartTime() {
            return servStartTime;
        }

        public void setServStartTime(String servStartTime) {
            this.servStartTime = servStartTime;
        }

        public String getServEndTime() {
            return servEndTime;
        }

        public void setServEndTime(String servEndTime) {
            this.servEndTime = servEndTime;
        }

        public List<Evaluate> getEvaluates() {
            return evaluates;
        }

        public void setEvaluates(List<Evaluate> evaluates) {
            this.evaluates = evaluates;
        }

        public String getYcsType() {
            return ycsType;
        }

        public void setYcsType(String ycsType) {
            this.ycsType = ycsType;
        }
    }

    /**
     * A single review attached to a YCS, parceled with its evaluateUser as a nested Parcelable.
     */
    public static class Evaluate implements Parcelable {
        public static final Creator<Evaluate> CREATOR = new Creator<Evaluate>() {
            @Override
            public Evaluate createFromParcel(Parcel in) {
                return new Evaluate(in);
            }

            @Override
            public Evaluate[] newArray(int size) {
                return new Evaluate[size];
            }
        };
        private String evaluateLevel;
        private String evaluateContent;
        private ContactsFriendData evaluateUser;

        /**
         * Reads back in write order. The ContactsFriendData class loader is passed so that the
         * nested Parcelable's class can be resolved while reading.
         */
        protected Evaluate(Parcel in) {
            evaluateLevel = in.readString();
            evaluateContent = in.readString();
            evaluateUser = in.readParcelable(ContactsFriendData.class.getClassLoader());
        }

        public Evaluate() {
        }

        /**
         * Forwards flags to the nested user so that its own writeToParcel sees the same flags.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(evaluateLevel);
            dest.writeString(evaluateContent);
            dest.writeParcelable(evaluateUser, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getEvaluateLevel() {
            return evaluateLevel;
        }

        public void setEvaluateLevel(String evaluateLevel) {
            this.evaluateLevel = evaluateLevel;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public ContactsFriendData getEvaluateUser() {
            return evaluateUser;
        }

        public void setEvaluateUser(ContactsFriendData evaluateUser) {
            this.evaluateUser = evaluateUser;
        }
    }

}
