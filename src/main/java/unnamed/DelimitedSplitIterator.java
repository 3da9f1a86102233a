package unnamed;

import java.util.Iterator;

public final class DelimitedSplitIterator implements Iterator {
    public String nextValue;
    // 1 = value ready, 2 = needs computing, 3 = done, 4 = computing or failed
    public byte state;
    public int position;
    public int nextDir;
    public final CharSequence input;

    public DelimitedSplitIterator(com.google.common.base.Splitter splitter, CharSequence input) {
        this.input = input;
        this.state = (byte) 2;
        this.position = 0;
        this.nextDir = Integer.MAX_VALUE;
    }

    @Override
    public final boolean hasNext() {
        byte current = this.state;
        if (current != 4) {
            int step = current - 1;
            String value = null;
            if (current == 0) {
                throw null;
            }
            if (step != 0) {
                if (step != 2) {
                    this.state = 4;
                    int start = this.position;
                    while (true) {
                        int end = this.position;
                        if (end == -1) {
                            this.state = 3;
                            break;
                        }
                        CharSequence sequence = this.input;
                        int lastStart = sequence.length() - 4;
                        search:
                        while (true) {
                            if (end > lastStart) {
                                end = -1;
                                break;
                            }
                            for (int offset = 0; offset < 4; offset++) {
                                if (sequence.charAt(offset + end) != "".charAt(offset)) {
                                    end++;
                                    continue search;
                                }
                            }
                            break;
                        }
                        int next;
                        if (end == -1) {
                            end = sequence.length();
                            this.position = -1;
                            next = -1;
                        } else {
                            next = end + 4;
                            this.position = next;
                        }
                        if (next == start) {
                            // Empty match at the start: move on by one character.
                            next++;
                            this.position = next;
                            if (next > sequence.length()) {
                                this.position = -1;
                            }
                            continue;
                        }
                        if (start < end) {
                            sequence.charAt(start);
                        }
                        if (start < end) {
                            sequence.charAt(end - 1);
                        }
                        int remaining = this.nextDir;
                        if (remaining == 1) {
                            end = sequence.length();
                            this.position = -1;
                            if (end > start) {
                                sequence.charAt(end - 1);
                            }
                        } else {
                            this.nextDir = remaining - 1;
                        }
                        value = sequence.subSequence(start, end).toString();
                        break;
                    }
                    this.nextValue = value;
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        this.state = (byte) 2;
        String value = this.nextValue;
        this.nextValue = null;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
