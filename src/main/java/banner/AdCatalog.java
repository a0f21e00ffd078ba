/*
 * Fixed, ordered catalog of nine promoted apps, each paired with icon, title and description
 * resources; every entry here supplies a description. The banner controller reads this list and
 * narrows it per device and locale before showing an entry.
 */
package banner;

import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.quanozo.R;

public abstract class AdCatalog {
    /**
     * Order matters: BannerController steps through the filtered copy by a rotating index, so an
     * entry's position sets when it appears; entries whose package equals the running app's
     * package are dropped at display time.
     */
    public static final List<Ad> ads = CollectionsKt.listOf(new Ad[]{
            new Ad("ru.dravalia.vocup", R.drawable.ad_vocup_icon, R.string.ad_vocup_title, R.string.ad_vocup_desc),
            new Ad("ru.vsms", R.drawable.ad_write_by_voice_icon, R.string.ad_write_by_voice_title, R.string.ad_write_by_voice_desc),
            new Ad("ru.quanozo", R.drawable.ad_voice_search_icon, R.string.ad_voice_search_title, R.string.ad_voice_search_desc),
            new Ad("ru.example.development.voicenotepad", R.drawable.ad_voice_notes_icon, R.string.ad_voice_notes_title, R.string.ad_voice_notes_desc),
            new Ad("ru.dravalia.colorspots", R.drawable.ad_color_spots_icon, R.string.ad_color_spots_title, R.string.ad_color_spots_desc),
            new Ad("ru.dravalia.random", R.drawable.ad_random_icon, R.string.ad_random_title, R.string.ad_random_desc),
            new Ad("ru.dravalia.counter", R.drawable.ad_counter_icon, R.string.ad_counter_title, R.string.ad_counter_desc),
            new Ad("ru.eeteam.sendcontactsfree", R.drawable.ad_share_contacts_icon, R.string.ad_share_contacts_title, R.string.ad_share_contacts_desc),
            new Ad("ru.ee", R.drawable.ad_tuner_icon, R.string.ad_tuner_title, R.string.ad_tuner_desc)
    });
}
