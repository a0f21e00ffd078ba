/*
 * Builds PreferenceDelegate objects on top of SharedPreferences. Each factory creates a default
 * supplier, a reader and a writer tagged with one shared kind number, then hands them to
 * buildPrefState. buildPrefState makes both the preference source and the default lazy. When
 * migrate is set and the key is already stored, the current value is read and written back once at
 * build time.
 */
package app.overlay;

import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.flow.handlers.ConfigResolver;
import functions.Producer;
import functions.Transformer;

public abstract class PreferenceStoreKt {
    /**
     * A single property reference named pref, passed as the KProperty argument whenever getValue
     * or setValue is called here.
     */
    public static final KProperty[] delegates;
    public static final LinkedHashSet listeners;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(PreferenceStoreKt.class, "pref", "<v#2>", 1);
        KProperty[] properties = new KProperty[1];
        properties[0] = property;
        delegates = properties;
        listeners = new LinkedHashSet<>();
    }

    public static final PreferenceDelegate buildPrefState(Producer producer, String key, ValueSupplier defaultValueProvider, PrefGetter reader, PrefSetter writer, boolean migrate) {
        // Lazy, so the default is computed at most once and only when first needed.
        Lazy supplier = LazyKt.lazy(defaultValueProvider);
        PreferenceValue preferenceValue = new PreferenceValue(1, producer);
        Lazy pref = LazyKt.lazy(preferenceValue);
        // The delegate gets a producer that forces the lazy preferences, a reader built from key,
        // reader and the lazy default, and a writer wrapping writer with key.
        PreferenceDelegate delegate = new PreferenceDelegate((Producer) pref::getValue, new androidx.lifecycle.m1_2(key, reader, supplier, 12), new PrefGetter(writer, key, 4));
        // contains forces the lazy preferences, so with migrate set the store is opened at build
        // time. With migrate false and the key absent, nothing is read or written here.
        if (migrate && ((SharedPreferences) pref.getValue()).contains(key)) {
            KProperty[] kPropertyArr = delegates;
            delegate.setValue(null, kPropertyArr[0], delegate.getValue(null, kPropertyArr[0]));
        }
        return delegate;
    }

    public static final PreferenceDelegate createPrefState(SharedPreferences sharedPreferences, String key, boolean migrate, Producer producer) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        PreferenceStore pref = new PreferenceStore(sharedPreferences, 1);
        // The default comes from the caller's producer through ConfigResolver. booleanBox reads
        // values and booleanCopy writes them, both matching kind 0.
        ValueSupplier getter = new ValueSupplier(new ConfigResolver(3, producer), key, 0);
        ActionSwitch actionSwitch = ActionSwitch.booleanBox;
        PrefGetter reader = new PrefGetter(actionSwitch, key, 0);
        PrefSetter writer = new PrefSetter(0, ActionSwitch.booleanCopy);
        return buildPrefState(pref, key, getter, reader, writer, migrate);
    }

    public static PreferenceDelegate createLongPrefState(SharedPreferences sharedPreferences, String key) {
        // Fixes the default at 0L through zeroLong and never migrates.
        DefaultValueProvider defaultValueProvider = DefaultValueProvider.zeroLong;

        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        PreferenceStore pref = new PreferenceStore(sharedPreferences, 5);
        ValueSupplier getter = new ValueSupplier(new ConfigResolver(5, defaultValueProvider), key, 2);
        ActionSwitch actionSwitch = ActionSwitch.longBox;
        PrefGetter reader = new PrefGetter(actionSwitch, key, 2);
        PrefSetter writer = new PrefSetter(2, ActionSwitch.longCopy);
        return buildPrefState(pref, key, getter, reader, writer, false);
    }

    public static final PreferenceDelegate createMappedPrefState(PreferenceStore producer, String key, Transformer default_, Transformer reader, Transformer writer, boolean migrate) {
        // Takes a ready PreferenceStore and lets the caller supply all three transformers, tagged
        // as kind 3.
        ValueSupplier getter = new ValueSupplier(default_, key, 3);
        PrefGetter reader2 = new PrefGetter(reader, key, 3);
        PrefSetter writer2 = new PrefSetter(3, writer);
        return buildPrefState(producer, key, getter, reader2, writer2, migrate);
    }

    public static final PreferenceDelegate createPrefStateFrom(Producer producer, String key, Transformer default_, Transformer reader, Transformer writer, boolean migrate) {
        // Like createMappedPrefState but takes any Producer as the preference source, tagged as
        // kind 1.
        ValueSupplier getter = new ValueSupplier(default_, key, 1);
        PrefGetter reader2 = new PrefGetter(reader, key, 1);
        PrefSetter writer2 = new PrefSetter(1, writer);
        return buildPrefState(producer, key, getter, reader2, writer2, migrate);
    }
}
