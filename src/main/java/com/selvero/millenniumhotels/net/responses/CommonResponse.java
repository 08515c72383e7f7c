/*
 * Wraps any response payload T with a success flag, a status code, a message and a list of errors;
 * the fields are public as well as exposed through accessors.
 */
package com.selvero.millenniumhotels.net.responses;

import com.selvero.millenniumhotels.kotlin.mode.ErrorData;

import java.util.List;

public class CommonResponse<T> {

    public List<ErrorData> error;
    public T data;
    public String message;
    public boolean success;
    public int status;

    public CommonResponse() {
    }

    /**
     * Builds a response with success false, leaving every other field null or 0.
     */
    public static <T> CommonResponse<T> empty(){
        CommonResponse<T> empty = new CommonResponse<>();
        empty.setSuccess(false);
        return empty;
    }


    public T getData() {
        return data;
    }

    public List<ErrorData> getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Prefers the first error entry's message and falls back to message when error is null or
     * empty; that fallback may itself be null.
     */
    public String getSimpleErrorMsg(){
        if (error != null && !error.isEmpty())
        return error.get(0).getMsg();
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(List<ErrorData> list) {
        error = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Leaves out the error list.
     */
    public String toString() {
        return "CommonResponse{success=" + success + ", status=" + status + ", message='" + message + '\'' + ", data=" + data + '}';
    }
}
