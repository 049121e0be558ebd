// Stand-in for Pollfish (com.pollfish): indicator positions.
package com.pollfish.builder;

public enum Position { MIDDLE_RIGHT }
