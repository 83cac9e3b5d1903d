/*
 * Exposes a BufferedReader as a lazy sequence of lines. Each iterator reads at most one line per
 * hasNext() call from the shared reader and caches it until next() hands it out. It marks itself
 * done when readLine() returns null. Iterators from the same instance share the reader, so a line
 * read by one is gone for any other.
 */
package app.lines;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

final class LineSequence implements Sequence {
    private final BufferedReader reader;

    public LineSequence(BufferedReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        this.reader = reader;
    }

    @Override // kotlin.sequences.Sequence
    public Iterator iterator() {
        return new Iterator<String>() {
            private boolean done;
            private String nextLine;

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = this.nextLine;
                // Clearing the cache makes the following hasNext() read a fresh line instead of
                // returning this one again.
                this.nextLine = null;
                Intrinsics.checkNotNull(line);
                return line;
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                try {
                    // The reader is touched only when no line is cached and the end was not yet
                    // seen. Repeated hasNext() calls without next() therefore keep the same cached
                    // line instead of skipping lines, and nothing is read again after end of
                    // input.
                    if (this.nextLine == null && !this.done && (this.nextLine = LineSequence.this.reader.readLine()) == null) {
                        this.done = true;
                    }
                    if (this.nextLine != null) {
                        return true;
                    }
                    return false;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Lets the reader's IOException pass through hasNext(), which cannot declare it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

}
