package unnamed;

public final class KeyEquivalence {
    public final Equivalence equivalence;
    public final Object key;
    public final Tag tag;

    public KeyEquivalence(Object key, Equivalence equivalence, Tag tag) {
        this.key = key;
        this.equivalence = equivalence;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyEquivalence) {
                KeyEquivalence keyEquivalence = (KeyEquivalence) other;
                if (Objects2.areEqual(this.equivalence, keyEquivalence.equivalence)) {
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
