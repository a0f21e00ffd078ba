package ru.dravalia.voicesearch.util

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import loaders.IconLoaderFactory
import org.junit.Assert.assertSame
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlideAppIconLoaderTest {
    @Test
    fun packageNameLoadsAppIcon() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val pkg = "com.example.other"
        val appIcon = ColorDrawable()
        shadowOf(context.packageManager).setApplicationIcon(pkg, appIcon)
        val glide = Glide.get(context)
        val loader = glide.registry.getModelLoaders(pkg)
            .first { it.javaClass.enclosingClass == IconLoaderFactory::class.java }
        var icon: Drawable? = null
        loader.buildLoadData(pkg, 48, 48, Options())!!.fetcher.loadData(
            com.bumptech.glide.Priority.NORMAL,
            object : com.bumptech.glide.load.data.DataFetcher.DataCallback<Any?> {
                override fun onDataReady(data: Any?) { icon = data as Drawable }
                override fun onLoadFailed(e: Exception) { throw e }
            })
        assertSame(appIcon, icon)
    }
}
