// Stand-in for GsonFactory (com.hjq.gson.factory.GsonFactory, getActivity/GsonFactory): one shared
// Gson that tolerates values of the wrong type. Before an object of the app's own classes is
// read, each value that its field cannot take (an object where a number is expected, "" for an
// int, ...) is reported to the ParseExceptionCallback and dropped, so the field keeps its default;
// a bad list item or map value is dropped alone. A Kotlin class that Gson must build without its
// constructor keeps the default value of each field the JSON lacks. Everything else is plain Gson.
package com.hjq.gson.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GsonFactory {

    private var callback: ParseExceptionCallback? = null

    private val gson: Gson by lazy { GsonBuilder().registerTypeAdapterFactory(TolerantFactory).create() }

    @JvmStatic
    fun getSingletonGson(): Gson = gson

    @JvmStatic
    fun setParseExceptionCallback(callback: ParseExceptionCallback) {
        this.callback = callback
    }

    private object TolerantFactory : TypeAdapterFactory {

        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (!isBean(type.rawType)) return null
            val delegate = gson.getDelegateAdapter(this, type)
            val elementAdapter = gson.getAdapter(JsonElement::class.java)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

                override fun read(reader: JsonReader): T? {
                    val element = elementAdapter.read(reader)
                    if (element !is JsonObject) return delegate.fromJsonTree(element)
                    clean(gson, element, type)
                    return delegate.fromJsonTree(element)?.also { keepDefaults(gson, element, it) }
                }
            }
        }
    }

    private fun isBean(raw: Class<*>): Boolean {
        if (raw.isPrimitive || raw.isArray || raw.isEnum || raw.isInterface || Modifier.isAbstract(raw.modifiers)) return false
        if (Collection::class.java.isAssignableFrom(raw) || Map::class.java.isAssignableFrom(raw)) return false
        val name = raw.name
        return listOf("java.", "javax.", "kotlin.", "android.", "androidx.", "com.google.gson.").none { name.startsWith(it) }
    }

    /**
     * Gives [bean] the Kotlin default value of each field that [json] lacks. Gson makes a class
     * without a no-argument constructor with no constructor run, so those fields would hold
     * null, 0 or false; the defaults come from an instance made through the class's synthetic
     * defaults constructor (parameters, one int mask per 32 of them, DefaultConstructorMarker)
     * with every mask bit set. A parameter without a default gets a fresh placeholder there, and
     * a field that holds one keeps what Gson left.
     */
    private fun keepDefaults(gson: Gson, json: JsonObject, bean: Any) {
        val constructors = bean.javaClass.declaredConstructors
        if (constructors.any { it.parameterCount == 0 }) return
        val withDefaults = constructors.firstOrNull {
            it.parameterTypes.lastOrNull()?.name == "kotlin.jvm.internal.DefaultConstructorMarker"
        } ?: return
        val types = withDefaults.parameterTypes
        val count = types.indices.first { it + (it + 31) / 32 + 1 == types.size }
        val args = types.take(count).map { placeholder(gson, it) }
        val markers = args.filterIndexed { i, _ -> !types[i].isPrimitive }
        withDefaults.isAccessible = true
        val defaults = withDefaults.newInstance(*(args + List(types.size - count - 1) { -1 } + null).toTypedArray())
        val fields = jsonFields(gson, bean.javaClass)
        val given = json.keySet().mapNotNull { fields[it] }.toSet()
        for (field in fields.values.toSet() - given) {
            field.isAccessible = true
            val value = field.get(defaults)
            if (markers.none { it === value }) field.set(bean, value)
        }
    }

    /** A new value of [type] (zero for a primitive), or null where Gson makes none from {} or []. */
    private fun placeholder(gson: Gson, type: Class<*>): Any? = when {
        type.isPrimitive -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
        type == String::class.java -> String(CharArray(0))
        else -> runCatching {
            gson.getAdapter(type).fromJsonTree(if (Collection::class.java.isAssignableFrom(type)) JsonArray() else JsonObject())
        }.getOrNull()
    }

    /** Drops, in place, every value of [json] that its field of [owner] cannot take. */
    private fun clean(gson: Gson, json: JsonObject, owner: TypeToken<*>) {
        val fields = jsonFields(gson, owner.rawType)
        for ((name, value) in json.entrySet().toList()) {
            val field = fields[name] ?: continue
            if (value.isJsonNull) continue
            val fieldType = field.genericType
            val raw = field.type
            val ok = when {
                isBean(raw) -> (value as? JsonObject)?.let { clean(gson, it, TypeToken.get(fieldType)); true } ?: false
                Collection::class.java.isAssignableFrom(raw) -> (value as? JsonArray)?.let {
                    cleanList(gson, it, typeArgument(fieldType, 0), owner, name); true
                } ?: false
                Map::class.java.isAssignableFrom(raw) -> (value as? JsonObject)?.let {
                    cleanMap(gson, it, typeArgument(fieldType, 1), owner, name); true
                } ?: false
                else -> fits(gson, value, fieldType)
            }
            if (!ok) {
                json.remove(name)
                callback?.onParseObjectException(owner, field.name, token(value))
            }
        }
    }

    private fun cleanList(gson: Gson, array: JsonArray, itemType: Type, owner: TypeToken<*>, fieldName: String) {
        for (i in array.size() - 1 downTo 0) {
            val item = array[i]
            if (!fitsItem(gson, item, itemType)) {
                array.remove(i)
                callback?.onParseListItemException(owner, fieldName, token(item))
            }
        }
    }

    private fun cleanMap(gson: Gson, map: JsonObject, valueType: Type, owner: TypeToken<*>, fieldName: String) {
        for ((key, item) in map.entrySet().toList()) {
            if (!fitsItem(gson, item, valueType)) {
                map.remove(key)
                callback?.onParseMapItemException(owner, fieldName, key, token(item))
            }
        }
    }

    private fun fitsItem(gson: Gson, item: JsonElement, type: Type): Boolean {
        if (item.isJsonNull) return true
        val raw = TypeToken.get(type).rawType
        if (isBean(raw)) {
            val obj = item as? JsonObject ?: return false
            clean(gson, obj, TypeToken.get(type))
            return true
        }
        return fits(gson, item, type)
    }

    private fun fits(gson: Gson, value: JsonElement, type: Type): Boolean = try {
        gson.getAdapter(TypeToken.get(type)).fromJsonTree(value)
        true
    } catch (e: RuntimeException) {
        false
    }

    private fun typeArgument(type: Type, index: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(index) ?: Any::class.java

    /** The app class's fields by their JSON names (SerializedName and its alternates). */
    private fun jsonFields(gson: Gson, raw: Class<*>): Map<String, Field> {
        val fields = HashMap<String, Field>()
        var type: Class<*>? = raw
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers)) continue
                val serializedName = field.getAnnotation(SerializedName::class.java)
                if (serializedName != null) {
                    fields.putIfAbsent(serializedName.value, field)
                    serializedName.alternate.forEach { fields.putIfAbsent(it, field) }
                } else {
                    fields.putIfAbsent(gson.fieldNamingStrategy().translateName(field), field)
                }
            }
            type = type.superclass
        }
        return fields
    }

    private fun token(element: JsonElement): JsonToken = when {
        element.isJsonNull -> JsonToken.NULL
        element.isJsonObject -> JsonToken.BEGIN_OBJECT
        element.isJsonArray -> JsonToken.BEGIN_ARRAY
        element.asJsonPrimitive.isBoolean -> JsonToken.BOOLEAN
        element.asJsonPrimitive.isNumber -> JsonToken.NUMBER
        else -> JsonToken.STRING
    }
}
