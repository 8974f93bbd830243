package androidx.databinding;

/**
 * Written by hand in place of the interface a data binding build generates (the runtime's
 * DataBindingUtil and ViewDataBinding name it). No binding adapters are used, so it is empty.
 */
public interface DataBindingComponent {
}
