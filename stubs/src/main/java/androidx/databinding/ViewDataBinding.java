// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (the runtime is not
// served here), written from what the binding classes (XxxBinding, XxxBindingImpl) call.
//
// A processed layout marks its views with tags: the root "layout/<name>_0", each view bound by an
// expression "binding_<n>", and an included layout's root its own "layout/<name>_0". mapBindings
// walks the tree and fills slot n with the view tagged binding_n, the views the Impl names by id
// (sViewsWithIds: id -> slot) and, for each include (sIncludes), the included layout's binding.
// A binding keeps its observed values (LiveData, Observable) in numbered local fields; a change
// asks the Impl (onFieldChange) whether it matters and, if so, schedules executeBindings on the
// main thread. With a lifecycle owner, LiveData is observed through it and rebinding waits until
// the owner is started.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * Key of the view tag that links a bound root view to its binding. View.setTag(int, Object)
     * wants an application resource id; this one lies outside the app's package id (0x7f), so it
     * never meets one of the app's ids.
     */
    static final int BINDING_TAG = 0x7e0db001;
    private static final String BINDING_PREFIX = "binding_";
    private static final String LAYOUT_PREFIX = "layout";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final FieldListener[] localFields;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startListener;
    private boolean pendingRebind;
    private boolean executing;
    private boolean registeringLiveData;
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.localFields = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Returns true when the change of the value in localFieldId needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * LiveData in the layout is observed through this owner (none is observed without one), and
     * a rebind asked for while the owner is not started runs when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) return;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(startListener);
        lifecycleOwner = owner;
        if (owner != null) {
            if (startListener == null) {
                startListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) executePendingBindings();
                };
            }
            owner.getLifecycle().addObserver(startListener);
        }
        for (FieldListener field : localFields) {
            if (field != null && field.target instanceof LiveData) {
                field.unregister();
                registerField(field);
            }
        }
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Schedules executeBindings on the main thread (once, however often it is asked). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        MAIN.post(rebind);
    }

    /** An included layout's binding: its rebinds run as part of this binding's. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.containingBinding = this;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateField(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        registeringLiveData = true;
        try {
            return updateField(localFieldId, liveData);
        } finally {
            registeringLiveData = false;
        }
    }

    /** Observes target in the local field (dropping what it observed before); true if it changed. */
    private boolean updateField(int localFieldId, Object target) {
        FieldListener old = localFields[localFieldId];
        if (old != null && old.target == target) return false;
        if (old != null) old.unregister();
        localFields[localFieldId] = null;
        if (target == null) return old != null;
        FieldListener field = new FieldListener(this, localFieldId, target);
        localFields[localFieldId] = field;
        registerField(field);
        return true;
    }

    private void registerField(FieldListener field) {
        if (field.target instanceof LiveData) {
            // A LiveData that already holds a value calls back at once; the Impl reads the value
            // itself right after registering, so that call is not a change.
            boolean was = registeringLiveData;
            registeringLiveData = true;
            try {
                if (lifecycleOwner != null) ((LiveData<Object>) field.target).observe(lifecycleOwner, field);
            } finally {
                registeringLiveData = was;
            }
        } else {
            ((Observable) field.target).addOnPropertyChangedCallback(field);
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (registeringLiveData) return;
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    /**
     * Listens to one observed value for its binding. It holds the binding weakly, so a value that
     * outlives the screen (in a view model) does not keep the views alive; once the binding is
     * gone the listener removes itself.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding b = binding.get();
            if (b == null) unregister();
            else b.handleFieldChange(localFieldId, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding b = binding.get();
            if (b == null) unregister();
            else b.handleFieldChange(localFieldId, target, 0);
        }

        void unregister() {
            if (target instanceof LiveData) ((LiveData<?>) target).removeObserver(this);
            else ((Observable) target).removeOnPropertyChangedCallback(this);
        }
    }

    // ------------------------------------------------------------------ finding the views

    /** The include table of an Impl: for a view slot, the layouts included directly inside it. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Slot n of the result holds the view tagged binding_n (the root is slot 0), a view whose id
     * viewsWithIds maps to n, or the binding of the layout included at slot n.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_PREFIX)) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith(BINDING_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] included = index >= 0 && includes != null ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String && ((String) childTag).startsWith(LAYOUT_PREFIX)) {
                // The root of an included layout: its own binding maps what lies inside it.
                String name = includedName((String) childTag);
                for (int k = 0; included != null && k < included.length; k++) {
                    if (included[k].equals(name) && bindings[includes.indexes[index][k]] == null) {
                        bindings[includes.indexes[index][k]] =
                                DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                        break;
                    }
                }
            } else {
                mapView(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** "layout/common_app_bar_0" (or "layout-land/...") gives "common_app_bar". */
    private static String includedName(String tag) {
        return tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
    }

    // ------------------------------------------------------------------ inflating and binding

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    // ------------------------------------------------------------------ helpers of the Impls

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    protected static double safeUnbox(Double value) {
        return value == null ? 0.0 : value;
    }

    protected static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }
}
