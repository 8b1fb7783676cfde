/*
 * Response wrapper whose single nested result carries the algorithm used, an error text, a hash
 * and a pipe string, all as Strings.
 */
package com.alnovia.alnovia.payment.bean;

public class HashResponse {

    /**
     * The field and the nested class share a name. Java keeps types and variables in separate
     * namespaces, so the declaration compiles, and the accessors spell the type as
     * HashResponse.GenerateHashFromJsonResult.
     */
    private GenerateHashFromJsonResult GenerateHashFromJsonResult;

    public HashResponse.GenerateHashFromJsonResult getGenerateHashFromJsonResult() {
        return GenerateHashFromJsonResult;
    }

    public void setGenerateHashFromJsonResult(HashResponse.GenerateHashFromJsonResult generateHashFromJsonResult) {
        GenerateHashFromJsonResult = generateHashFromJsonResult;
    }

    /**
     * Declared static so Gson can create it without an enclosing HashResponse instance.
     */
    public static class GenerateHashFromJsonResult {

        private String AlgorithmUsed;
        private String Error;
        private String Hash;
        private String PipeString;

        public String getAlgorithmUsed() {
            return AlgorithmUsed;
        }

        public void setAlgorithmUsed(String algorithmUsed) {
            AlgorithmUsed = algorithmUsed;
        }

        public String getError() {
            return Error;
        }

        public void setError(String error) {
            Error = error;
        }

        public String getHash() {
            return Hash;
        }

        public void setHash(String hash) {
            Hash = hash;
        }

        public String getPipeString() {
            return PipeString;
        }

        public void setPipeString(String pipeString) {
            PipeString = pipeString;
        }
    }
}
