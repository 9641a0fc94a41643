/*
 * Declares two boolean probes, compromise and emulation, each able to throw c2_2.
 */
package app.config;

import com.zallador.talsec.security.c2_2;

public interface Check {

    boolean isCompromised() throws c2_2;

    boolean isEmulated() throws c2_2;

}
