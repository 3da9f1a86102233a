/*
 * Lazily builds and caches a component object by fetching it from a ComponentViewModel kept in the
 * owner's ViewModelStore, so the component is shared by everything that uses that store.
 * generatedComponent builds the ViewModelProvider from the owner's store, default creation extras
 * and a ComponentFactory, then asks it for the ViewModel under a fixed key. The volatile component
 * field and the lock let concurrent callers build it at most once per holder.
 */
package unnamed;

public final class ViewModelHolder implements ComponentProvider {
    public volatile Component component;
    public final Object lock = new Object();
    public final Owner owner;
    public final Owner savedStateRegistryOwner;

    public ViewModelHolder(Owner owner) {
        this.owner = owner;
        this.savedStateRegistryOwner = owner;
    }

    @Override // unnamed.ComponentProvider
    public final Object generatedComponent() {
        // The unlocked null check skips the lock once the component is set. The second check,
        // inside the lock, stops a thread that was waiting from building it again.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    ViewModelStoreOwner owner = this.owner;
                    Owner ssrOwner = this.savedStateRegistryOwner;
                    ComponentFactory componentFactory = new ComponentFactory(ssrOwner, (byte) 0);
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    CreationExtras extras = ViewModelFactories.createDefault(owner);
                    // Dereferencing the store and extras here fails fast with NullPointerException
                    // before the provider is built.
                    viewModelStore.getClass();
                    extras.getClass();
                    ViewModelProvider provider = new ViewModelProvider(viewModelStore, componentFactory, extras);
                    KClassReference modelClass = ClassReferences.kotlinClassOf(ComponentViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    // Local and anonymous classes have no qualified name, so no stable key could
                    // be formed for them.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the default ViewModelProvider key prefix plus the qualified class
                    // name, so every lookup in the same store returns the same ComponentViewModel.
                    ComponentViewModel viewModel = (ComponentViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    this.component = viewModel.component;
                }
            }
        }
        return this.component;
    }
}
