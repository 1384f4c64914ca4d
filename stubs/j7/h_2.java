// Stand-in for Play services Tasks, named by SDK code merged into app classes; no registry serves it
// under these names.
package j7;

/** TaskCompletionSource: completes its task with a result (b) or an exception (a). */
public class h_2 {
    public Object result;
    public Exception exception;
    public boolean complete;

    public void b(Object result) {
        this.result = result;
        complete = true;
    }

    public void a(Exception exception) {
        this.exception = exception;
        complete = true;
    }
}
