// Stand-in for the data-binding runtime: the component interface that a Gradle build generates.
// No binding adapter here is an instance method, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
