/*
 * Trie node: children keyed by digit, plus contacts whose digit string passes through it.
 */
package com.zenlano.myphone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrieNode {
    Map<Character, TrieNode> children = new HashMap<>();
    List<Contact> contacts = new ArrayList<>();
}
