/*
 * One Comparator whose mode picks the ordering: views by elevation or top edge, Priority by value,
 * ChildInfo by several keys, natural order, Locale display names, or h_2 fields through vr0.i.
 * Modes 0 and 3 both go through compareByPosition, which branches on the mode again.
 */
package app.coordinator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.vr0;

import java.util.Comparator;
import java.util.Locale;
import java.util.WeakHashMap;

import p0.ViewElevation;
import p0.ViewTags;

import s1.ChildInfo;
import s1.Priority;

public final class ViewComparator implements Comparator {

    public final int mode;

    public ViewComparator(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 puts the higher Z first, e.g. Z 8 against Z 2 returns -1; every other mode orders by
     * top edge, smaller top first.
     */
    public final int compareByPosition(View view, View other) {
        switch (this.mode) {
            case 0: {
                WeakHashMap viewMap = ViewTags.viewMap;
                float ep = ViewElevation.getZ(view);
                float eq = ViewElevation.getZ(other);
                if (ep > eq) {
                    return -1;
                } else {
                    return ep < eq ? 1 : 0;
                }
            }
            default:
                return view.getTop() - other.getTop();
        }
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.mode) {
            case 0:
                return compareByPosition(((View) a), ((View) b));
            case 1: {
                Priority p = (Priority) a;
                Priority q = (Priority) b;
                // Ascending by value: Priority 3 sorts before Priority 5 since 3 - 5 is negative.
                return p.value - q.value;
            }
            case 2: {
                ChildInfo pa = (ChildInfo) a;
                ChildInfo pb = (ChildInfo) b;
                RecyclerView recyclerView = pa.recyclerView;
                // ChildInfo order: entries with a RecyclerView first, then pinned before unpinned,
                // then larger primary first, then smaller secondary first; a tie on all four gives
                // 0.
                if ((recyclerView == null) != (pb.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }

                if (pa.pinned != pb.pinned) {
                    return pa.pinned ? -1 : 1;
                }

                // Example: a.primary 5 and b.primary 2 give 2 - 5 = -3, so a sorts first.
                int bPrimary = pb.primary - pa.primary;
                if (bPrimary != 0) {
                    return bPrimary;
                }

                int aSecondary = pa.secondary - pb.secondary;
                if (aSecondary != 0) {
                    return aSecondary;
                }

                return 0;
            }
            case 3:
                return compareByPosition(((View) a), ((View) b));
            case 4: {
                Comparable paValue = (Comparable) a;
                Comparable pbValue = (Comparable) b;
                return paValue.compareTo(pbValue);
            }
            case 5: {
                v8.h_2 pa = (v8.h_2) a;
                v8.h_2 pb = (v8.h_2) b;
                // b's C goes before a's, the reverse of the default branch's argument order for B.
                return vr0.i(((Number) pb.C).intValue(), ((Number) pa.C).intValue());
            }
            case 6: {
                Locale first = (Locale) a;
                // Each locale's name is rendered in its own language before comparing, so German
                // compares as "Deutsch".
                String displayName = first.getDisplayName(first);
                Locale second = (Locale) b;
                return vr0.i(displayName, second.getDisplayName(second));
            }
            default: {
                v8.h_2 p = (v8.h_2) a;
                v8.h_2 q = (v8.h_2) b;
                return vr0.i(((Number) p.B).intValue(), ((Number) q.B).intValue());
            }
        }
    }
}
