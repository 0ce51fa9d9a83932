package coroutine;

public final class ContextUtils {
    /**
     * Merges two contexts. With no CopyableElement on either side it is a plain plus. Otherwise a
     * copyable key on both sides becomes the left element's mergeForChild result. A left-only
     * copyable element is copied when copyElements is true. Right's remaining copyable elements
     * are copied only when right holds any.
     */
    public static final ie.f combineContexts(ie.f left, ie.f right, boolean copyElements) {
        boolean leftHasPredicate = ((Boolean) left.fold(Boolean.FALSE, ElementPredicate.INSTANCE)).booleanValue();
        boolean rightHasPredicate = ((Boolean) right.fold(Boolean.FALSE, ElementPredicate.INSTANCE)).booleanValue();
        if (!leftHasPredicate && !rightHasPredicate) {
            return left.plus(right);
        } else {
            // This holds what is left of right. Each key also found in left is removed, so right's
            // original is not added after the merged element.
            qe.r_2 ref = new qe.r_2<>();
            ref.a = right;
            ie.g emptyContext = ie.g.a;
            final class CombineFunction extends qe.h_2 implements pe.p {
                public CombineFunction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object acc, Object o1) {
                    ie.f result = (ie.f) acc;
                    ie.f.b_2 element = (ie.f.b_2) o1;
                    ie.f next = element;
                    if (next instanceof CopyableElement) {
                        if (((ie.f) ref.a).get(element.getKey()) == null) {
                            CopyableElement copyable = (CopyableElement) next;
                            next = copyable;
                            if (copyElements) {
                                next = copyable.copyForChild();
                            }
                        } else {
                            qe.r_2<ie.f> leftover = ref;
                            leftover.a = leftover.a.minusKey(element.getKey());
                            next = ((CopyableElement) next).mergeForChild();
                        }
                    }

                    return result.plus(next);
                }
            }

            // Left is folded first, and the leftover of right is added after it.
            ie.f folded = (ie.f) left.fold(emptyContext, new CombineFunction());
            if (rightHasPredicate) {
                ref.a = ((ie.f) ref.a).fold(emptyContext, ElementCombiner.INSTANCE);
            }

            return folded.plus((ie.f) ref.a);
        }
    }

    /**
     * Returns the UndispatchedCoroutine found among the callers and stores context with oldState
     * in it. Returns null when continuation is not a ke.d_2, the context lacks UndispatchedMarker,
     * or a DispatchedCoroutine or the end of the chain comes first.
     */
    public static final UndispatchedCoroutine<?> attachThreadContext(ie.d_2<?> continuation, ie.f context, Object oldState) {
        if (!(continuation instanceof ke.d_2)) {
            return null;
        } else if (!(context.get(UndispatchedMarker.KEY) != null)) {
            return null;
        } else {
            ke.d_2 frame = (ke.d_2) continuation;

            UndispatchedCoroutine found;
            // Walk up the caller frames until a dispatched coroutine or an undispatched one is reached.
            while (true) {
                // The starting frame is tested only against DispatchedCoroutine; the
                // UndispatchedCoroutine test starts at its caller.
                if (frame instanceof DispatchedCoroutine) {
                    found = null;
                    break;
                }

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
                found.savedState.set(new de.e<>(context, oldState));
            }

            return found;
        }
    }
}
