// Stand-in for the generated androidx.databinding.DataBindingComponent (the databinding compiler writes it into the
// app; it is not in the runtime AAR). The app's binding adapters are all static, so it has no methods.
package androidx.databinding;

public interface DataBindingComponent {}
