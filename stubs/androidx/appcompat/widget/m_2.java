// Stand-in for Firestore's QueryResult (b documents, c remote keys) (renamed androidx.appcompat.widget.m_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package androidx.appcompat.widget;

public final class m_2 {
    public Object b, c;
}
