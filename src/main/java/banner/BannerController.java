/*
 * Runs a home-screen banner that rotates through the promoted apps. The constructor binds the
 * icon, title and description views, hides the banner, picks a starting index, launches
 * BannerStateCoroutine with the ad-shown flow and update source, and attaches a ClickDispatcher to
 * the refresh button. showNextAd filters the catalog, picks one entry from adIndex, fills the
 * views and rebinds the banner click. adIndex is the only mutable state and moves forward by one
 * on each showNextAd call.
 */
package banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.DefaultUpdateSource;
import app.ads.UpdateSource;

import androidx.activity.ComponentActivity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.quanozo.R;

import app.ui.ClickDispatcher;

public final class BannerController {
    public final List<Ad> ads;
    public final ComponentActivity activity;
    public final ViewGroup root;
    public final ImageView icon;
    public final TextView title;
    public final TextView desc;
    /**
     * Rotating counter reduced modulo the filtered list size on each showNextAd call; it is never
     * reset.
     */
    public int adIndex;

    public static final List<Ad> ADS = AdCatalog.ads;

    public BannerController(final CoroutineScope coroutineScope, final ComponentActivity activity, final MutableStateFlow admobAdShown, final UpdateSource adsHelper, final ViewGroup root) {
        // Each lookup is checked for null, so a root layout lacking any of these four ids makes
        // construction throw.
        View iconView = root.findViewById(R.id.bannerLayoutHomeIcon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        ImageView icon = (ImageView) iconView;
        View titleView = root.findViewById(R.id.bannerLayoutHomeTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        TextView title = (TextView) titleView;
        View descView = root.findViewById(R.id.bannerLayoutHomeDesc);
        Intrinsics.checkNotNullExpressionValue(descView, "findViewById(...)");
        TextView desc = (TextView) descView;
        View refreshButton = root.findViewById(R.id.bannerLayoutHomeRefresh);
        Intrinsics.checkNotNullExpressionValue(refreshButton, "findViewById(...)");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(admobAdShown, "admobAdShown");
        Intrinsics.checkNotNullParameter(adsHelper, "adHelper");
        Intrinsics.checkNotNullParameter(ADS, "ads");
        this.activity = activity;
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.ads = ADS;

        // after more than 10 home refreshes start from a random ad
        int startFrom = 0;
        // Requires adsHelper to be a DefaultUpdateSource, otherwise the cast throws. Example:
        // after 11 home refreshes with 9 catalog entries, startFrom is drawn uniformly from 0..8;
        // at 10 or fewer it stays 0.
        if (((Number) ((DefaultUpdateSource) adsHelper).homeRefreshCount.getValue()).intValue() > 10) {
            Random.Default purchases = Random.Default;
            List<Ad> of = ads;
            purchases.getClass();
            startFrom = purchases.nextInt(of.size());
        }
        this.adIndex = startFrom;
        // Kept hidden at first; visibility is decided later by the launched coroutine.
        root.setVisibility(View.GONE);

        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerStateCoroutine(this, admobAdShown, adsHelper, null));
        refreshButton.setOnClickListener(new ClickDispatcher(adsHelper, 5, this));
    }

    public final void showNextAd() {
        List sequence = (List) this.ads;
        ArrayList filtered = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Ad ad = (Ad) item;
            // subject app
            if (Intrinsics.areEqual(ad.appPackage, this.activity.getPackageName())) continue;
            // vocup only for the listed languages
            if (Intrinsics.areEqual(ad.appPackage, "ru.dravalia.vocup")) {
                String[] valid = {"en", "es", "ru", "de", "it", "fr", "pl", "pt"};
                // The default locale is read on every call, so a language change takes effect on
                // the next rotation.
                if (!SetsKt.setOf(valid).contains(Locale.getDefault().getLanguage())) continue;
            }
            filtered.add(item);
        }

        // index cycled
        int index = this.adIndex++ % filtered.size();
        // If adIndex has overflowed to a negative value, the remainder is negative, the bounds
        // check fails and the random fallback below picks an entry instead.
        Ad adToShow = (Ad) (index >= 0 && index <= CollectionsKt.getLastIndex(filtered) ? filtered.get(index) : null);

        if (adToShow == null) {
            Intrinsics.checkNotNullParameter(Random.Default, "random");
            List<Ad> source = filtered;
            adToShow = source.isEmpty() ? null : source.get(Random.Default.nextInt(source.size()));
        }

        if (adToShow == null) return;

        final Ad ad = adToShow;

        icon.setImageResource(ad.iconRes);

        this.title.setText(ad.titleRes);

        // description is optional
        int descVisible = ad.descRes != null ? View.VISIBLE : View.GONE;
        TextView appDesc = this.desc;
        appDesc.setVisibility(descVisible);
        if (ad.descRes != null) {
            appDesc.setText(ad.descRes);
        }

        // Rebound on every call so a banner click acts on the entry now on screen, not the
        // previous one.
        ClickDispatcher clickListener = new ClickDispatcher(this, 6, ad);
        root.setOnClickListener(clickListener);
    }
}
