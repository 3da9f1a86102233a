package unnamed;

import com.google.common.base.Equivalence;

import java.util.Objects;

public final class KeyEquivalence {
    public final Equivalence equivalence;
    public final Object key;
    public final Object tag;

    public KeyEquivalence(Object key, Equivalence equivalence, Object tag) {
        this.key = key;
        this.equivalence = equivalence;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyEquivalence) {
                KeyEquivalence keyEquivalence = (KeyEquivalence) other;
                if (Objects.equals(this.equivalence, keyEquivalence.equivalence)) {
                    Equivalence equivalence = this.equivalence;
                    Object key = this.key;
                    Object otherKey = keyEquivalence.key;
                    if (equivalence.equivalent(key, otherKey) && this.tag.equals(keyEquivalence.tag)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode() + ((this.equivalence.hash(this.key) + (this.equivalence.hashCode() * 31)) * 31);
    }
}
