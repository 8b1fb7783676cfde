// Stand-in for DantSu ESCPOS-ThermalPrinter-Android's exceptions.EscPosConnectionException (not on
// Maven Central): the printer could not be reached or written to.
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {

    public EscPosConnectionException(String message) {
        super(message);
    }
}
