// Stand-in for the BR class of androidx.databinding:databinding-adapters: the library declares no
// variables of its own, only _all (every property).
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
