/*
 * Defers building one of three objects until get() is called, choosing by the int a set at
 * construction. Kind 0 turns a g_2 and a Context into a k8.a_2, and kind 1 sorts an x7.a_2
 * component's dependencies into five read-only sets on an l4_2 and passes them to the component's
 * factory. Any other kind, including the 2 set by the two-argument constructor, builds an f8.g_2
 * from a Context and a package name. Each branch casts c and b to the types that kind expects.
 */
package s7;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import m.l4_2;

import x7.j_2;
import x7.q_2;

public final class c_2 implements g8.a_2
{

    public final Object c;
    public final Object b;
    public final int    a;

    /**
     * The argument order differs from the field order: payload goes to b and context goes to c.
     */
    public c_2(Object payload, int kind, Object context)
    {
        this.a = kind;
        this.c = context;
        this.b = payload;
    }

    public c_2(Context context, String packageName)
    {
        this.a = 2;
        this.c = context;
        this.b = packageName;
    }

    @Override
    public final Object get()
    {
        switch (a)
        {
            case 0:
            {
                g_2 bundle = (g_2) b;
                Context context = (Context) this.c;
                String bundleName = bundle.c();
                // bundle.d.a(e8.a_2.class) is called before k8.a_2 is built, and its result is
                // discarded.
                bundle.d.a(e8.a_2.class);
                return new k8.a_2(context, bundleName);
            }
            case 1:
            {
                x7.g_2 runtime = (x7.g_2) b;
                x7.a_2 component = (x7.a_2) c;
                runtime.getClass();
                x7.d_2 factory = component.f;
                l4_2 dSetBuilder = new l4_2();
                HashSet directDepsBuilder = new HashSet();
                HashSet transitiveDepsBuilder = new HashSet();
                HashSet lazyDepsBuilder = new HashSet();
                HashSet eagerInSetDepsBuilder = new HashSet();
                HashSet lazyInSetDepsBuilder = new HashSet();

                // Sorted by dep.c and dep.b: c = 0 with b = 2 goes to eagerInSetDepsBuilder, any
                // other c = 0 to directDepsBuilder, c = 2 to lazyDepsBuilder, any other c with b =
                // 2 to lazyInSetDepsBuilder, and the rest to transitiveDepsBuilder.
                for (j_2 dep : (Set<j_2>) component.c)
                {
                    if (dep.c == 0)
                    {
                        q_2 iface = dep.a;
                        if (dep.b == 2)
                        {
                            eagerInSetDepsBuilder.add(iface);
                        }
                        else
                        {
                            directDepsBuilder.add(iface);
                        }
                    } else
                    {
                        q_2 iface = dep.a;
                        if (dep.c == 2)
                        {
                            lazyDepsBuilder.add(iface);
                        }
                        else
                        {
                            if (dep.b == 2)
                            {
                                lazyInSetDepsBuilder.add(iface);
                            } else
                            {
                                transitiveDepsBuilder.add(iface);
                            }
                        }
                    }
                }
                Set setDependencies = component.g;
                if (!setDependencies.isEmpty())
                {
                    // A non-empty component.g adds e8.a_2 as a direct dependency.
                    directDepsBuilder.add(q_2.a(e8.a_2.class));
                }

                dSetBuilder.B = Collections.unmodifiableSet(directDepsBuilder);
                dSetBuilder.C = Collections.unmodifiableSet(transitiveDepsBuilder);
                dSetBuilder.D = Collections.unmodifiableSet(lazyDepsBuilder);
                dSetBuilder.E = Collections.unmodifiableSet(eagerInSetDepsBuilder);
                dSetBuilder.F = Collections.unmodifiableSet(lazyInSetDepsBuilder);
                // G receives component.g itself, unlike the five builder sets, which are wrapped
                // read-only.
                dSetBuilder.G = setDependencies;
                dSetBuilder.H = runtime;
                return factory.e(dSetBuilder);
            }
            default:
            {
                Context context = (Context) this.c;
                String packageName = (String) this.b;
                return new f8.g_2(context, packageName);
            }
        }
    }
}
