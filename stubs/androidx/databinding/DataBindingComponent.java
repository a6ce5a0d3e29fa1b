// Stand-in for the androidx data-binding runtime (not served by a registry): the component that
// generated bindings pass around. The project's binding adapters are all static, so it holds no
// getters.
package androidx.databinding;

public interface DataBindingComponent {
}
