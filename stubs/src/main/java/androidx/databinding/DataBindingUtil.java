// Stand-in for databinding-runtime's DataBindingUtil: inflates a binding layout, binds an inflated
// one, or sets it as an activity's content. Which binding class belongs to a layout the app's
// merged mapper says: androidx.databinding.DataBinderMapperImpl, generated per app (here the app's
// own code), found by name when first needed.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                java.lang.reflect.Constructor<?> c =
                        Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
                c.setAccessible(true);
                mapper = (DataBinderMapper) c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("the app has no androidx.databinding.DataBinderMapperImpl", e);
            }
        }
        return mapper;
    }

    /** The app sets no default component (its binding adapters are all static). */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return attach ? bindAdded(component, parent, before, layoutId) : bind(component, view, layoutId);
    }

    /** The binding of a view inflated from a binding layout (the one it already has, if bound). */
    public static <T extends ViewDataBinding> T bind(View root) {
        T existing = (T) ViewDataBinding.getBinding(root);
        if (existing != null) return existing;
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? mapper().getLayoutId((String) tag) : 0;
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        return bind(null, root, layoutId);
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(null, content, 0, layoutId);
    }

    /** Binds the views that inflating layoutId added to parent, from child index start on. */
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent component, ViewGroup parent,
            int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) return bind(component, parent.getChildAt(start), layoutId);
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) roots[i] = parent.getChildAt(start + i);
        return (T) mapper().getDataBinder(component, roots, layoutId);
    }
}
