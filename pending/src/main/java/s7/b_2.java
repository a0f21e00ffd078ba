/*
 * Static helpers for argument and state checks, clamping numbers to ranges, parsing signed period
 * text, reading caption payloads from SEI messages, checking WAV chunk headers, draining GL errors
 * and starting a cached request queue, along with abstract instance callbacks for subclasses. The
 * hash table helpers work together: i sizes the bucket array by element width, x and w scramble a
 * key's hash, y and z read and write a bucket of any width, and v walks a bucket chain and relinks
 * it with o. G hands each accepted caption payload to H, t parses each period component with u,
 * and g delegates to h when the range is an m9.d_2.
 */
package s7;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.bp0;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.k70;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.tr0;
import com.google.android.gms.internal.ads.vk0;
import com.google.android.gms.internal.ads.w6_2;
import com.google.android.gms.internal.ads.y_2;

import g2.o_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.SortedSet;
import java.util.regex.Matcher;

import m9.j_2;

import q7.a0_2;
import q7.l0_2;
import q7.u_2;

public abstract class b_2
{

    /**
     * Returns the elements as an array; a Collection supplies it through its own toArray,
     * otherwise the elements are first drained into an ArrayList through the iterator.
     */
    public static Object[] A(Collection collection)
    {
        Collection source;
        if (collection instanceof Collection)
        {
            source = (Collection) collection;
        }
        else
        {
            Iterator iterator = collection.iterator();
            ArrayList list = new ArrayList<>();
            // getClass() throws NullPointerException on a null iterator before the loop starts.
            iterator.getClass();
            while (iterator.hasNext())
            {
                list.add(iterator.next());
            }
            source = list;
        }
        return source.toArray();
    }

    /** Range from start up to, but not including, end. */
    public static m9.g_2 C(int start, int end)
    {
        // end - 1 would overflow when end is Integer.MIN_VALUE, so that case returns the preset
        // m9.g_2.E instead of wrapping round to Integer.MAX_VALUE.
        if (end <= Integer.MIN_VALUE)
        {
            return m9.g_2.E;
        }
        // The last argument is always 1; for C(2, 5) this builds new m9.g_2(2, 4, 1).
        return new m9.g_2(start, end - 1, 1);
    }

    /** Builds and starts a request queue with a 5 MB cache. */
    public static l6_2 D(Context context)
    {
        o_2 stack = new o_2();
        iw network = new iw(stack);
        Context applicationContext = context.getApplicationContext();
        k70 directorySource = new k70(applicationContext);
        w6_2 cache = new w6_2();
        // The third constructor argument true makes the LinkedHashMap access-ordered, so its
        // iteration runs from least to most recently used entry.
        cache.c = new LinkedHashMap<>(16, 0.75F, true);
        cache.a = 0L;
        cache.d = directorySource;
        cache.b = 5242880;
        l6_2 queue = new l6_2(cache, network);
        queue.c();
        return queue;
    }

    /** Throws if GL has reported errors, listing every pending one. */
    public static void E() throws vk0
    {
        StringBuilder builder = new StringBuilder();
        boolean hasError = false;
        // glGetError is called until it returns 0 (GL_NO_ERROR), so every queued error flag is
        // read and cleared before any exception is thrown.
        while (true)
        {
            int error = GLES20.glGetError();
            if (error == 0)
            {
                break;
            }
            // A newline separates messages, so two pending errors give two "glError: " lines in
            // one vk0 message.
            if (hasError)
            {
                builder.append('\n');
            }
            String message = GLU.gluErrorString(error);
            // gluErrorString can return null for codes it does not know; the hex form is used
            // instead, so code 4660 becomes "error code: 0x1234".
            if (message == null)
            {
                message = "error code: 0x".concat(String.valueOf(Integer.toHexString(error)));
            }
            builder.append("glError: ");
            builder.append(message);
            hasError = true;
        }
        if (hasError)
        {
            String message = builder.toString();
            throw new vk0(message);
        }
    }

    /**
     * Throws for any index outside 0 to size - 1; with size 0, every index fails.
     */
    public static void F(int index, int size)
    {
        if (index < 0 || index >= size)
        {
            throw new IndexOutOfBoundsException();
        }
    }

    /** Walks the SEI messages in the buffer and forwards matching caption payloads to the outputs. */
    public static void G(long timeUs, ht0 data, a1_2[] outputs)
    {
        while (true)
        {
            int remaining = data.h();
            // The loop ends once data.h() is at most 1.
            if (remaining <= 1)
            {
                return;
            }
            // The payload type is the sum of the bytes read by data.o(), and reading continues
            // while a byte is 255: bytes 255, 255, 3 give 513. If data.h() reaches 0 partway
            // through, the value becomes -1.
            int payloadType = 0;
            int part;
            do
            {
                if (data.h() == 0)
                {
                    payloadType = -1;
                    break;
                }
                part = data.o();
                payloadType += part;
            }
            while (part == 255);
            // The payload size uses the same coding; a -1 here sends control to the malformed
            // branch below.
            int payloadSize = 0;
            do
            {
                if (data.h() == 0)
                {
                    payloadSize = -1;
                    break;
                }
                part = data.o();
                payloadSize += part;
            }
            while (part == 255);
            // This is computed before validation; when the size is bad, data.c replaces this
            // target.
            int nextPosition = data.b + payloadSize;
            // A size is accepted only if it was fully read and is no more than data.h(); type 4
            // payloads shorter than 8 are stepped over without being parsed.
            if (payloadSize != -1 && payloadSize <= data.h())
            {
                if (payloadType == 4 && payloadSize >= 8)
                {
                    int headerCode = data.o();
                    int providerCode = data.s();
                    int identifier;
                    // Provider 49 carries an extra value read by data.j(), which must equal
                    // 1195456820; provider 47 instead has one byte skipped by data.f(1).
                    if (providerCode == 49)
                    {
                        identifier = data.j();
                    }
                    else
                    {
                        identifier = 0;
                    }
                    int typeCode = data.o();
                    if (providerCode == 47)
                    {
                        data.f(1);
                    }
                    // All three checks must hold: header 181, provider 49 or 47, and type 3.
                    boolean accepted = headerCode == 181 && (providerCode == 49 || providerCode == 47) && typeCode == 3;
                    if (providerCode == 49)
                    {
                        accepted &= identifier == 1195456820;
                    }
                    if (accepted)
                    {
                        H(timeUs, data, outputs);
                    }
                }
            }
            else
            {
                bp0.f("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = data.c;
            }
            // data.e(nextPosition) runs on every path, so each message, accepted or not, moves the
            // loop on to the next one.
            data.e(nextPosition);
        }
    }

    public static void H(long timeUs, ht0 data, a1_2[] outputs)
    {
        int flags = data.o();
        // Bit 0x40 of the flags byte gates processing, and its low five bits give the count: flags
        // 0x45 yield count 5, so 15 bytes go to each output.
        if ((flags & 0x40) != 0)
        {
            int count = flags & 0x1f;
            // One byte after the flags is skipped before the payload start is recorded.
            data.f(1);
            int start = data.b;
            for (a1_2 output : outputs)
            {
                int size = count * 3;
                // Rewinding to start before each output gives every output the same count * 3
                // bytes.
                data.e(start);
                output.e(size, data);
                // Metadata is written only when timeUs differs from -9223372036854775807, which is
                // Long.MIN_VALUE + 1.
                if (timeUs != -9223372036854775807L)
                {
                    output.c(timeUs, 1, size, 0, null);
                }
            }
        }
    }

    /**
     * Any non-null value passes; null throws IllegalStateException.
     */
    public static void I(Object value)
    {
        if (value == null)
        {
            throw new IllegalStateException();
        }
    }

    /**
     * Throws vk0 with the given message only when condition is false.
     */
    public static void J(String message, boolean condition) throws vk0
    {
        if (!condition)
        {
            throw new vk0(message);
        }
    }

    /**
     * Returns true only when the first chunk id read by t5_2.a is one of two accepted constants
     * and the next 4 bytes, copied into scratch.a and read by scratch.j() after scratch.e(0),
     * equal 1463899717. A bad first id returns false silently, while a bad form value is logged
     * first.
     */
    public static boolean K(h0_2 input) throws IOException
    {
        ht0 scratch = new ht0(8);
        int chunkId = t5_2.a(input, scratch).a;
        if (chunkId != 1380533830 && chunkId != 1380333108)
        {
            return false;
        }
        byte[] data = scratch.a;
        ((y_2) input).J(data, 0, 4, false);
        scratch.e(0);
        int formType = scratch.j();
        if (formType != 1463899717)
        {
            bp0.c("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /** Skips chunks until the one with the given id is found. */
    public static t5_2 L(int chunkId, h0_2 input, ht0 scratch) throws IOException
    {
        t5_2 header = t5_2.a(input, scratch);
        int id;
        while (true)
        {
            id = header.a;
            if (id == chunkId)
            {
                return header;
            }
            com.google.android.material.datepicker.f_2.v("Ignoring unknown WAV chunk: ", id, "WavHeaderReader");
            // Each skip covers header.b plus 8, so a chunk with b = 100 advances the input by 108.
            long bytesToSkip = header.b + 8L;
            // A total above Integer.MAX_VALUE cannot survive the int cast used for skipping, so
            // the loop breaks and hu.b builds the thrown exception naming the id; read failures
            // inside t5_2.a propagate as IOException.
            if (bytesToSkip > 2147483647L)
            {
                break;
            }
            ((y_2) input).e((int) bytesToSkip);
            header = t5_2.a(input, scratch);
        }
        throw hu.b("Chunk is too large (~2GB+) to skip; id: " + id);
    }

    public static void M(boolean condition)
    {
        if (!condition)
        {
            throw new IllegalArgumentException();
        }
    }

    public static void N(String message, boolean condition)
    {
        if (!condition)
        {
            throw new IllegalArgumentException(message);
        }
    }

    public static void O(boolean condition)
    {
        if (!condition)
        {
            throw new IllegalStateException();
        }
    }

    /** Maps a view's visibility (and full transparency) to a state code. */
    public static int a(View view)
    {
        // Visibility values are View.VISIBLE (0), INVISIBLE (4) and GONE (8). A fully transparent
        // VISIBLE view and an INVISIBLE view both give 4, a VISIBLE view with nonzero alpha gives
        // 2, GONE gives 3, and any other value throws.
        float alpha = view.getAlpha();
        int state = 4;
        if (alpha != 0.0F || view.getVisibility() != 0)
        {
            int visibility = view.getVisibility();
            if (visibility != 0)
            {
                if (visibility != 4)
                {
                    if (visibility != 8)
                    {
                        throw new IllegalArgumentException(com.google.android.material.datepicker.f_2.g("Unknown visibility ",
                                visibility));
                    }
                    state = 3;
                }
            }
            else
            {
                state = 2;
            }
        }
        return state;
    }

    /**
     * Clamps value into [minimum, maximum], so d(1.5, 0, 1) returns 1; equal bounds return that
     * bound, and a NaN value fails both comparisons and is returned unchanged.
     */
    public static float d(float value, float minimum, float maximum)
    {
        if (minimum > maximum)
        {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum)
        {
            return minimum;
        }
        if (value > maximum)
        {
            return maximum;
        }
        return value;
    }

    /**
     * The same clamping for ints: e(-3, 0, 10) returns 0.
     */
    public static int e(int value, int minimum, int maximum)
    {
        if (minimum > maximum)
        {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum)
        {
            return minimum;
        }
        if (value > maximum)
        {
            return maximum;
        }
        return value;
    }

    /**
     * Clamps to plus or minus 4611686018427387903, which is 2^62 - 1, so f(Long.MAX_VALUE) returns
     * 4611686018427387903.
     */
    public static long f(long value)
    {
        if (value < -4611686018427387903L)
        {
            return -4611686018427387903L;
        }
        if (value > 4611686018427387903L)
        {
            return 4611686018427387903L;
        }
        return value;
    }

    /**
     * An m9.d_2 range is handed to h and the Comparable it returns is unboxed. Any other range
     * must be non-empty; values below range.B become B and values above range.C become C, so 50
     * with B = 0 and C = 10 returns 10.
     */
    public static long g(long value, j_2 range)
    {
        if ((Object) range instanceof m9.d_2)
        {
            return ((Number) h(value, (m9.d_2) (Object) range)).longValue();
        }
        if (range.isEmpty())
        {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        long start = range.B;
        if (value < Long.valueOf(start).longValue())
        {
            value = Long.valueOf(start).longValue();
        }
        else
        {
            long end = range.C;
            if (value > Long.valueOf(end).longValue())
            {
                value = Long.valueOf(end).longValue();
            }
        }
        return value;
    }

    public static final Comparable h(Comparable value, m9.d_2 range)
    {
        // Throws when range.a() is true. If m9.d_2.b orders value and 0.0F strictly one way or the
        // other, the result is 0.0F; otherwise value is returned as is.
        if (range.a())
        {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (m9.d_2.b(value, 0.0F) && !m9.d_2.b(0.0F, value))
        {
            value = 0.0F;
        }
        else
        {
            if (m9.d_2.b(0.0F, value) && !m9.d_2.b(value, 0.0F))
            {
                value = 0.0F;
            }
        }
        return value;
    }

    /** Allocates the smallest array type that can hold indices for the given power-of-two size. */
    public static Object i(int buckets)
    {
        // highestOneBit equals its argument only for powers of two, so 384 is rejected while 512
        // passes.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets)
        {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ")
                    .append(buckets).toString());
        }
        // y reads byte and short buckets as unsigned, so they hold 0 to 255 and 0 to 65535; 512
        // buckets get a short[512].
        if (buckets <= 256)
        {
            return new byte[buckets];
        }
        if (buckets <= 65536)
        {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static boolean l(Iterable elements, Comparator comparator)
    {
        // getClass() throws NullPointerException on a null comparator or null elements before any
        // type check.
        comparator.getClass();
        elements.getClass();
        Comparator other;
        // A SortedSet with no comparator is compared against a0_2.B, and an l0_2 supplies the E
        // field of its u_2 form; any other Iterable returns false.
        if (elements instanceof SortedSet)
        {
            other = ((SortedSet) elements).comparator();
            if (other == null)
            {
                other = a0_2.B;
            }
        }
        else
        {
            if (!(elements instanceof l0_2))
            {
                return false;
            }
            other = ((u_2) (l0_2) elements).E;
        }
        return comparator.equals(other);
    }

    public static boolean m()
    {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean n()
    {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Replaces the bits selected by mask in value with those of newBits. */
    public static int o(int value, int newBits, int mask)
    {
        // Example: value 0b1100, newBits 0b0011, mask 0b0110 gives 0b1000 | 0b0010 = 0b1010.
        return value & ~mask | newBits & mask;
    }

    public static tb.a_2 t(String text)
    {
        // The whole text must match tb.a_2.F; group 1 holds an optional sign, and groups 2 to 5
        // hold the four components passed to tb.a_2 in that order.
        Matcher matcher = tb.a_2.F.matcher(text);
        if (matcher.matches())
        {
            int sign = 1;
            int signStart = matcher.start(1);
            int signEnd = matcher.end(1);
            // Only a one-character group 1 equal to '-' negates, and that sign then applies to
            // every component.
            if (signStart >= 0 && signEnd == signStart + 1 && text.charAt(signStart) == '-')
            {
                sign = -1;
            }
            int firstStart = matcher.start(2);
            int firstEnd = matcher.end(2);
            int secondStart = matcher.start(3);
            int secondEnd = matcher.end(3);
            int thirdStart = matcher.start(4);
            int thirdEnd = matcher.end(4);
            int fourthStart = matcher.start(5);
            int fourthEnd = matcher.end(5);
            // At least one of groups 2 to 5 must have matched, and u turns each missing group into
            // 0; a match with none of them falls through to the exception below.
            if (firstStart >= 0 || secondStart >= 0 || thirdStart >= 0 || fourthStart >= 0)
            {
                int first = u(firstStart, firstEnd, sign, text);
                int second = u(secondStart, secondEnd, sign, text);
                int third = u(thirdStart, thirdEnd, sign, text);
                int fourth = u(fourthStart, fourthEnd, sign, text);
                return new tb.a_2(first, second, third, fourth);
            }
        }
        throw new IllegalStateException("Text cannot be parsed to a Period: ".concat(text).toString());
    }

    /** Parses the matched group and applies the sign, failing on int overflow. */
    public static int u(int start, int end, int sign, String text)
    {
        int result;
        // Matcher.start returns -1 for a group that took no part in the match, and that case
        // yields 0.
        if (start >= 0 && end >= 0)
        {
            String digits = text.substring(start, end);
            // Multiplying in long and comparing with the int cast catches a result outside int
            // range; digits too large for int already make Integer.parseInt throw
            // NumberFormatException. Example: "12" with sign -1 gives -12.
            long value = (long) Integer.parseInt(digits) * sign;
            result = (int) value;
            if (value != result)
            {
                throw new ArithmeticException();
            }
        }
        else
        {
            result = 0;
        }
        return result;
    }

    /** Unlinks the entry for the given key (and value, if values are given) and returns its index, or -1. */
    public static int v(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values)
    {
        // The bucket is the low bits of the spread hash, while the bits above mask are kept as a
        // prefix in each entry, so most non-matching keys are skipped before tr0.q runs.
        int hash = x(key);
        int tableIndex = hash & mask;
        // The table and the entries' next links hold an entry index plus one; zero ends the chain.
        int index = y(tableIndex, table);
        if (index == 0)
        {
            return -1;
        }
        // With mask 15 and hash 0x35, the bucket is 5 and the prefix is 0x30.
        int prefixMask = ~mask;
        int hashPrefix = hash & prefixMask;
        int previous = -1;
        while (true)
        {
            index--;
            int entry = entries[index];
            // A match needs the same prefix, tr0.q accepting the key and, when values is non-null,
            // tr0.q accepting the value too.
            if ((entry & prefixMask) == hashPrefix && tr0.q(key, keys[index]) && (values == null || tr0.q(value, values[index])))
            {
                // The match's next link goes into the bucket head when it was first in the chain,
                // or else into the previous entry's low bits through o, which keeps that entry's
                // prefix bits.
                int newNext = entry & mask;
                if (previous == -1)
                {
                    z(tableIndex, table, newNext);
                }
                else
                {
                    entries[previous] = o(entries[previous], newNext, mask);
                }
                // The returned index is zero-based, and the entry's own slots in entries, keys and
                // values are left untouched here.
                return index;
            }
            int next = entry & mask;
            if (next == 0)
            {
                return -1;
            }
            previous = index;
            index = next;
        }
    }

    /** Spreads the bits of a hash code. */
    public static int w(int value)
    {
        // Multiplies by one constant, rotates left by 15 bits and multiplies by another, keeping
        // the low 32 bits.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    public static int x(Object value)
    {
        // A null value hashes as 0 before spreading.
        return w(value == null ? 0 : value.hashCode());
    }

    public static int y(int index, Object table)
    {
        if (table instanceof byte[])
        {
            // Masking with 0xff and 0xffff reads byte and short buckets as unsigned, so a stored
            // 200 reads back as 200 rather than -56.
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[])
        {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    public static void z(int index, Object table, int entry)
    {
        // The narrowing casts keep only the low 8 or 16 bits, which y then reads back as unsigned.
        if (table instanceof byte[])
        {
            ((byte[]) table)[index] = (byte) entry;
        }
        else if (table instanceof short[])
        {
            ((short[]) table)[index] = (short) entry;
        }
        else
        {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Subclasses must supply B, r, s, b, c and q, while p does nothing and j and k return 0 unless
     * overridden; the parameters are views, pointer ids, positions, velocities and a state int.
     */
    public abstract boolean B(View child, int pointerId);

    public void p(View capturedChild, int activePointerId)
    {
    }

    public abstract void r(View changedView, int left, int top);

    public abstract void s(View releasedChild, float xvel, float yvel);

    public abstract int b(View child, int left);

    public abstract int c(View child, int top);

    public int j(View child)
    {
        return 0;
    }

    public int k()
    {
        return 0;
    }

    public abstract void q(int state);
}
