// Stand-in for the ad SDK's request parameters: keys under a stack of prefixes.
package com.lbe.uniads.internal;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class AdsParams {
    public static final class Builder {
        private final Deque<String> prefixes = new ArrayDeque<>();
        private final Map<String, Object> values = new HashMap<>();

        public Builder pushPrefix(String prefix) {
            prefixes.push(prefix);
            return this;
        }

        public Builder popPrefix() {
            prefixes.pop();
            return this;
        }

        public Builder put(String key, Object value) {
            values.put(String.join("", prefixes) + key, value);
            return this;
        }
    }
}
