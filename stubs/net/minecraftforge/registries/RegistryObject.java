package net.minecraftforge.registries;

/** Stand-in for Forge's registry object. */
public class RegistryObject<T> {
    final String id;
    T value;

    RegistryObject(String id) { this.id = id; }

    public T get() {
        // Throws IllegalStateException here where Forge throws NullPointerException.
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }
}
