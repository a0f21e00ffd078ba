/*
 * Holds a read-only lookup from a Kotlin class to its adapter object, covering String, Char, the
 * numeric and unsigned types, their array forms, Boolean, Unit, Nothing and Duration, plus a
 * string helper. Looking up a class not in the map gives null, and a nullable type shares its
 * KClass with the non-null one.
 */
package app.typeadapter

import java.util.Locale
import kotlin.reflect.KClass
import kotlin.time.Duration

// Built-in adapters keyed by the class they handle
val typeAdapters = mapOf<KClass<*>, TypeAdapter<*>>(
        String::class to StringSerializer,
        Char::class to CharSerializer,
        CharArray::class to CharArraySerializer,
        Double::class to DoubleSerializer,
        DoubleArray::class to DoubleArraySerializer,
        Float::class to FloatSerializer,
        FloatArray::class to FloatArraySerializer,
        Long::class to LongSerializer,
        LongArray::class to LongArraySerializer,
        ULong::class to ULongSerializer,
        ULongArray::class to ULongArraySerializer,
        Int::class to IntSerializer,
        IntArray::class to IntArraySerializer,
        UInt::class to UIntSerializer,
        UIntArray::class to UIntArraySerializer,
        Short::class to ShortSerializer,
        ShortArray::class to ShortArraySerializer,
        UShort::class to UShortSerializer,
        UShortArray::class to UShortArraySerializer,
        Byte::class to ByteSerializer,
        ByteArray::class to ByteArraySerializer,
        UByte::class to UByteSerializer,
        UByteArray::class to UByteArraySerializer,
        Boolean::class to BooleanSerializer,
        BooleanArray::class to BooleanArraySerializer,
        Unit::class to UnitSerializer,
        Nothing::class to NothingSerializer,
        Duration::class to DurationSerializer
)

/**
 * Only a lowercase first character changes, using Locale.ROOT so the result does not depend on the
 * device locale: "abc" becomes "Abc", while "Abc" and "" come back unchanged.
 */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
