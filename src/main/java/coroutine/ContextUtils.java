/*
 * Merges two coroutine contexts for a child coroutine, and finds an undispatched coroutine among a
 * continuation's callers. combineContexts scans both sides with ElementPredicate, folds the left
 * side through a local step that copies or merges each CopyableElement against the right side, and
 * adds what remains of the right side last. attachThreadContext walks caller frames and stores a
 * context and state pair in the first UndispatchedCoroutine it reaches.
 */
package coroutine;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.DispatchedCoroutine;

public final class ContextUtils {
    /**
     * When copyElements is false, a CopyableElement of left whose key right lacks is kept as it
     * is, while right's copyable elements are copied either way. Because right is added last, a
     * non-copyable element of right replaces one with the same key from left.
     */
    public static final CoroutineContext combineContexts(CoroutineContext left, CoroutineContext right, boolean copyElements) {
        boolean leftHasCopyable = ((Boolean) left.fold(Boolean.FALSE, ElementPredicate.INSTANCE)).booleanValue();
        boolean rightHasCopyable = ((Boolean) right.fold(Boolean.FALSE, ElementPredicate.INSTANCE)).booleanValue();
        // With no CopyableElement on either side there is nothing to copy or merge, so a plain
        // plus gives the result.
        if (!leftHasCopyable && !rightHasCopyable) {
            return left.plus(right);
        } else {
            // Holds right as it shrinks. CombineFunction removes each key it merges from here, so
            // the final plus does not replace the merged element with right's own element.
            Ref.ObjectRef ref = new Ref.ObjectRef<>();
            ref.element = right;
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            final class CombineFunction extends Lambda implements Function2 {
                public CombineFunction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object acc, Object o1) {
                    CoroutineContext result = (CoroutineContext) acc;
                    CoroutineContext.Element element = (CoroutineContext.Element) o1;
                    CoroutineContext next = element;
                    if (next instanceof CopyableElement) {
                        // Example: left holds copyable A under key K. If right has nothing under
                        // K, A, or its copy, goes into the result. If right has an element under
                        // K, K is dropped from right and A.mergeForChild() is used instead.
                        if (((CoroutineContext) ref.element).get(element.getKey()) == null) {
                            CopyableElement copyable = (CopyableElement) next;
                            if (copyElements) {
                                next = copyable.copyForChild();
                            }
                        } else {
                            Ref.ObjectRef<CoroutineContext> leftover = ref;
                            leftover.element = leftover.element.minusKey(element.getKey());
                            next = ((CopyableElement) next).mergeForChild();
                        }
                    }

                    return result.plus(next);
                }
            }

            CoroutineContext folded = (CoroutineContext) left.fold(emptyContext, new CombineFunction());
            // Skipped when right has no CopyableElement, since ElementCombiner would only rebuild
            // the same elements.
            if (rightHasCopyable) {
                ref.element = ((CoroutineContext) ref.element).fold(emptyContext, ElementCombiner.INSTANCE);
            }

            return folded.plus((CoroutineContext) ref.element);
        }
    }

    /**
     * Returns the UndispatchedCoroutine found among the callers and stores context with oldState
     * in it. Returns null when continuation is not a CoroutineStackFrame, the context lacks UndispatchedMarker,
     * or a DispatchedCoroutine or the end of the chain comes first.
     */
    public static final UndispatchedCoroutine<?> attachThreadContext(Continuation<?> continuation, CoroutineContext context, Object oldState) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        } else if (!(context.get(UndispatchedMarker.KEY) != null)) {
            return null;
        } else {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;

            UndispatchedCoroutine found;
            // Walk up the caller frames until a dispatched coroutine or an undispatched one is reached.
            while (true) {
                if (frame instanceof DispatchedCoroutine) {
                    found = null;
                    break;
                }

                // The starting frame is only tested against DispatchedCoroutine. It is never
                // returned itself, because the UndispatchedCoroutine test runs only after moving
                // to a caller.
                frame = frame.getCallerFrame();
                if (frame == null) {
                    found = null;
                    break;
                }

                if (frame instanceof UndispatchedCoroutine) {
                    found = (UndispatchedCoroutine) frame;
                    break;
                }
            }

            if (found != null) {
                found.savedState.set(new Pair<>(context, oldState));
            }

            return found;
        }
    }
}
