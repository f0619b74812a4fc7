package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * A serializable named object that is resolved again by its name on deserialization.
 */
public abstract class NamedSerializable implements Named, Serializable {
    /**
     * Fixed so earlier serialized streams stay readable. Changing it makes those streams fail to
     * deserialize.
     */
    private static final long serialVersionUID = 7535258609338176893L;


    public String name;

    @Override
    public String getName() {
        return this.name;
    }

    public Object readResolve() throws ObjectStreamException {
        // Serialization calls this after reading. The new instance is replaced by whatever
        // NameResolver returns for its name.
        return NameResolver.resolve(getName());
    }


}
