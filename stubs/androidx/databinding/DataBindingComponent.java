/*
 * Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime; no registry serves it).
 * The data-binding compiler would add a getter per instance binding adapter; every adapter the
 * checked-in bindings call is static, so the interface is empty and the default component is null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
