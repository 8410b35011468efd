// Stand-in for the data-binding compiler's DataBindingComponent: the app's binding adapters are all
// static, so the component has no members; it is only passed along.
package androidx.databinding;

public interface DataBindingComponent {
}
