// Stand-in for the POS printer SDK's IStatusCallback (vendor jar, not available): a printer status answer.
package net.posprinter.posprinterface;

public interface IStatusCallback {
    void receive(int status);
}
