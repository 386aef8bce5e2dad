package com.melvolin.commotion.util;

/**
 * A state holder whose moves are checked by isValidTransition and carry out an action on the way.
 */
public abstract class CommotionStateMachine<S> {

    /**
     * Work done on a move; it receives the state being left.
     */
    public interface Action<S> {
        void run(S state) throws Exception;
    }

    private S mState;

    protected abstract boolean isValidTransition(S currentState, S newState);

    /**
     * Runs onEnter and then sets the first state; an exception from onEnter is rethrown as an
     * IllegalStateException.
     */
    protected void setInitialState(S state, Action<S> onEnter) {
        run(onEnter, null);
        mState = state;
    }

    /**
     * Moves to newState after running action with the current state. An invalid move, or an
     * action that throws, raises IllegalStateException and leaves the state unchanged.
     */
    protected void moveToState(S newState, Action<S> action) throws IllegalStateException {
        if (!isValidTransition(mState, newState)) {
            throw new IllegalStateException("Invalid transition from " + mState + " to " + newState);
        }
        run(action, mState);
        mState = newState;
    }

    private void run(Action<S> action, S state) {
        try {
            action.run(state);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
