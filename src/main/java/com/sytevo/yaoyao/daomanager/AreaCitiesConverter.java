/*
 * Converts an area's city list to a JSON string for the database and back with Gson; null maps to
 * null in both directions.
 */
package com.sytevo.yaoyao.daomanager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytevo.yaoyao.data.AreaData;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores an area's city tree (cities with their districts) in one TEXT column as JSON.
 */
public class AreaCitiesConverter implements PropertyConverter<List<AreaData.City>, String> {

    private final Gson mGson = new Gson();

    @Override
    public List<AreaData.City> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) return null;
        // The TypeToken keeps the generic element type, so Gson builds City objects instead of
        // generic maps.
        return mGson.fromJson(databaseValue, new TypeToken<List<AreaData.City>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<AreaData.City> entityProperty) {
        return entityProperty == null ? null : mGson.toJson(entityProperty);
    }
}
