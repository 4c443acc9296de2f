// Stand-in for the androidx data-binding runtime (not served by any registry here).
package androidx.databinding;

/**
 * Supplies instances of binding adapter classes; this app's adapters are all static, so it needs
 * no getters.
 */
public interface DataBindingComponent {
}
