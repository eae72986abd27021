package androidx.databinding;

/**
 * The interface the data binding compiler generates into the app: one getter per binding-adapter class
 * whose adapters are instance methods. All of this app's binding adapters are static, so it has none.
 */
public interface DataBindingComponent {
}
