// Stand-in for the androidx data-binding runtime (not served by any registry).
package androidx.databinding;

/**
 * Holder of instance binding adapters; the app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
