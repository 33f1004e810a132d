/*
 * Makes Gson write an AttachmentType as a JSON number. The value from getType goes through
 * Integer.valueOf, so a type of 3 is written as the number 3 rather than as a string or a constant
 * name.
 */
package com.welvevan.common.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.welvevan.common.models.AttachmentType;

import java.lang.reflect.Type;

public class FileTypeSerializer implements JsonSerializer<AttachmentType> {
    @Override
    public JsonElement serialize(AttachmentType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(Integer.valueOf(src.getType()));
    }
}
