/*
 * Holds one XML error as five plain fields (code, line, source, reporting country and report
 * date), each with its own getter and setter.
 */
package dac6;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape and changes
 * when fields change.
 */
public class R04_XMLError implements Serializable {
    
    String errorCode;
    /**
     * An int, so a line never set reads as 0, while the String fields read as null.
     */
    int errorLine;
    String errorSrc;
    String errorReportingCountry;
    String errorReportDate;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorLine() {
        return errorLine;
    }

    public void setErrorLine(int errorLine) {
        this.errorLine = errorLine;
    }

    public String getErrorSrc() {
        return errorSrc;
    }

    public void setErrorSrc(String errorSrc) {
        this.errorSrc = errorSrc;
    }

    public String getErrorReportingCountry() {
        return errorReportingCountry;
    }

    public void setErrorReportingCountry(String errorReportingCountry) {
        this.errorReportingCountry = errorReportingCountry;
    }

    public String getErrorReportDate() {
        return errorReportDate;
    }

    public void setErrorReportDate(String errorReportDate) {
        this.errorReportDate = errorReportDate;
    }
   
}
