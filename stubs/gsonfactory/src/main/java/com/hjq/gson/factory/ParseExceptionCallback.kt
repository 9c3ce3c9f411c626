// Stand-in for GsonFactory's callback (com.hjq.gson.factory.ParseExceptionCallback,
// getActivity/GsonFactory): told about each JSON value whose type does not fit its field.
package com.hjq.gson.factory

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken

interface ParseExceptionCallback {

    fun onParseObjectException(typeToken: TypeToken<*>, fieldName: String, jsonToken: JsonToken)

    fun onParseListItemException(typeToken: TypeToken<*>, fieldName: String, listItemJsonToken: JsonToken)

    fun onParseMapItemException(
        typeToken: TypeToken<*>, fieldName: String, mapItemKey: String, mapItemJsonToken: JsonToken
    )
}
