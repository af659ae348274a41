/*
 * ARouter's SerializationService, backed by one Gson instance. object2Json writes an object to
 * JSON. json2Object and parseObject read JSON back by Class or by a full Type.
 */
package app.internal.modules.base.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns route parameters of kind 11 (objects) into JSON and back with Gson.
 */
@Route(path = "/serializationService/json")
public class JsonSerializationService implements SerializationService {

    public Gson gson;

    /**
     * gson is set only here, and ARouter calls init when it first creates the provider; the
     * conversion methods use the field as is.
     */
    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    /**
     * Takes a Type rather than a Class, so a generic target such as a list keeps its type
     * argument.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
