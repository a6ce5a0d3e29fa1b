/*
 * Converts a list of DeviceBean to and from the JSON text that greenDAO stores in one column,
 * using Gson. A null or empty list is written as null. A null column or malformed JSON reads back
 * as null, never as an empty list.
 */
package com.zallalix.sthome.utils.database.converter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zallalix.sthome.data.greendao.DeviceBean;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * @Description: DeviceBean json字符串转换
 */
public class DeviceConverter implements PropertyConverter<List<DeviceBean>, String> {

    /**
     * 将数据库中的值转为实体类对象
     */
    @Override
    public List<DeviceBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        try {
            // The anonymous TypeToken subclass keeps the generic type List<DeviceBean>, so Gson
            // builds DeviceBean elements instead of generic maps.
            TypeToken<List<DeviceBean>> listTypeToken = new TypeToken<List<DeviceBean>>() {
            };
            List<DeviceBean> accountsList = new Gson().fromJson(databaseValue, listTypeToken.getType());
            return accountsList;
        } catch (JsonSyntaxException e) {
            // Malformed JSON gives the same result as a null column instead of throwing.
            return null;

        }
    }

    /**
     * 将实体类的对象转为存入数据库的字段值
     */
    @Override
    public String convertToDatabaseValue(List<DeviceBean> entityProperty) {
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }
}
