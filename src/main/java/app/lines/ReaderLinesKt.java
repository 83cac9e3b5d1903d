/*
 * Reads text line by line. forEachLine wraps a Reader in an 8192-char BufferedReader unless it
 * already is one, then feeds each line to a callback through a once-only line sequence. It closes
 * the reader afterwards whether or not a failure occurred. readLines builds on forEachLine to
 * collect every line into a list.
 */
package app.lines;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class ReaderLinesKt {
    public static final Sequence lineSequence(BufferedReader reader) {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        // constrainOnce makes a second iterator() call fail, because the underlying reader can
        // only be consumed once.
        return SequencesKt.constrainOnce(new LineSequence(reader));
    }

    public static final List readLines(Reader reader) {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        final ArrayList result = new ArrayList();
        forEachLine(reader, line -> addLine(result, (String) line));
        return result;
    }

    public static final void forEachLine(Reader reader, Function1 callback) {
            BufferedReader bufferedReader;

            Intrinsics.checkNotNullParameter(reader, "<this>");
            Intrinsics.checkNotNullParameter(callback, "action");
            if (reader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) reader;
            } else {
                bufferedReader = new BufferedReader(reader, 8192);
            }

            try {
                Iterator iterator = lineSequence(bufferedReader).iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    callback.invoke(element);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Closes the reader while keeping the failure as the primary exception.
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            // On normal completion the reader is closed with no primary exception to attach a
            // close failure to.
            CloseableKt.closeFinally(bufferedReader, null);
        }

    /**
     * Appends one line and returns Unit, so it can serve as the result of the Function1 callback
     * used by readLines.
     */
    private static final Unit addLine(ArrayList list, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        list.add(it);
        return Unit.INSTANCE;
    }

}
