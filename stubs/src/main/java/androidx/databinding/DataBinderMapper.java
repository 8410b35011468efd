// Stand-in for databinding-runtime's DataBinderMapper: what a module's generated mapper
// (DataBinderMapperImpl) answers: the binding for a layout's root view, the layout of a root tag,
// the name of a BR id, and the mappers of the modules it uses.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a root view of layoutId, or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The same for a layout with several root views (a merge root). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id of a root tag such as "layout/fragment_home_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
