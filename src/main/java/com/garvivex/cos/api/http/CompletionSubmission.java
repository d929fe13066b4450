/*
 * Tracks one submit-and-confirm cycle for a request whose server reply carries a numeric code.
 * begin() claims a single busy slot, receive() maps each reply code to an Action kept as pending,
 * and confirm() answers a pending warning by raising one of two readable flags. close() ends the
 * cycle permanently and disposes every tracked Rx request.
 */
package com.garvivex.cos.api.http;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class CompletionSubmission {
    public enum Action {
        COMPLETED,
        SOFT_WARNING,
        HARD_WARNING,
        RESTRICTED,
        AUDIT_SAVED,
        ERROR,
        IGNORED
    }

    private final CompositeDisposable requests = new CompositeDisposable();
    private boolean busy;
    private boolean closed;
    private boolean violationConfirmed;
    private boolean submitForAudit;
    private Action pending;

    /**
     * Inclusive range: exactly the four codes that receive() maps to warning, restriction or audit
     * actions.
     */
    public static boolean isValidationCode(int code) {
        return code >= 4601 && code <= 4604;
    }

    /* Starting a submission clears any earlier validation answer. */
    public boolean begin() {
        if (closed || busy) return false;
        reset();
        busy = true;
        return true;
    }

    /**
     * busy is not checked here. Codes 200 and 4601–4604 leave busy true, so begin() keeps
     * returning false until reset() runs; any other code, for example 500, resets all state and
     * returns ERROR.
     */
    public Action receive(int code) {
        if (closed) return Action.IGNORED;
        switch (code) {
            case 200:
                pending = Action.COMPLETED;
                return pending;
            case 4601:
                pending = Action.SOFT_WARNING;
                return pending;
            case 4602:
                pending = Action.HARD_WARNING;
                return pending;
            case 4603:
                pending = Action.RESTRICTED;
                return pending;
            case 4604:
                pending = Action.AUDIT_SAVED;
                return pending;
            default:
                reset();
                return Action.ERROR;
        }
    }

    /* A confirmation is accepted only for a pending warning, and only once. */
    public boolean confirm() {
        if (closed) return false;
        if (pending == Action.SOFT_WARNING) {
            violationConfirmed = true;
        } else if (pending == Action.HARD_WARNING) {
            submitForAudit = true;
        } else {
            return false;
        }
        pending = null;
        return true;
    }

    public void reset() {
        busy = false;
        violationConfirmed = false;
        submitForAudit = false;
        pending = null;
    }

    public boolean isBusy() { return busy; }

    public boolean isClosed() { return closed; }

    public void track(Disposable disposable) { requests.add(disposable); }

    /**
     * reset() never touches closed, so once set it stays, and later begin(), receive() and
     * confirm() calls are refused.
     */
    public void close() {
        reset();
        closed = true;
        // A disposed CompositeDisposable disposes anything passed to track() afterwards at once.
        requests.dispose();
    }

    public boolean isViolationConfirmed() { return violationConfirmed; }

    public boolean isSubmitForAudit() { return submitForAudit; }
}
