/*
 * Indexes contacts by the T9 digit strings of their initials and full pinyin in two tries, then
 * finds the contacts matching a typed digit sequence. addContact converts both strings with
 * mapToT9 and adds the contact to every node along each path, so walking the query digits returns
 * the contacts whose digits start with the query. search runs the two trie lookups and a substring
 * scan of phone and name on a new three-thread pool, then merges the hits into one set. Every
 * addContact call needs to finish before search, because the tries and list are unsynchronized
 * collections read by the pool threads.
 */
package com.zenlano.myphone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class T9SearchOptimized {
    /**
     * Maps each digit to its letters; mapToT9 scans this table in the reverse direction, from
     * letter to digit.
     */
    private static final Map<Character, String> t9Map = new HashMap<>();
    private TrieNode initialsRoot; // 缩写搜索根节点
    private TrieNode fullPinyinRoot; // 全名搜索根节点
    private List<Contact> contacts; // 联系人列表

    /**
     * 初始化 T9 键盘字母映射
     */
    static {
        t9Map.put('2', "abc");
        t9Map.put('3', "def");
        t9Map.put('4', "ghi");
        t9Map.put('5', "jkl");
        t9Map.put('6', "mno");
        t9Map.put('7', "pqrs");
        t9Map.put('8', "tuv");
        t9Map.put('9', "wxyz");
    }

    /**
     * 构造函数，初始化数据结构
     */
    public T9SearchOptimized() {
        contacts = new ArrayList<>();
        initialsRoot = new TrieNode();
        fullPinyinRoot = new TrieNode();
    }

    /**
     * 添加联系人，并将拼音转换为 T9 键盘数字存入 Trie 树
     */
    public void addContact(String number, String name, String camelChar, String fullChar, String avatar, String companyNickName, String deptName, String postName) {
        Contact contact = new Contact(number, name, camelChar, fullChar, avatar, companyNickName, deptName, postName);
        contacts.add(contact);

        // 处理首字母缩写
        String t9Initials = mapToT9(camelChar);
        addTrie(initialsRoot, t9Initials, contact);

        // 处理全拼
        String t9FullPinyin = mapToT9(fullChar);
        addTrie(fullPinyinRoot, t9FullPinyin, contact);
    }

    /**
     * 将字符串添加到 Trie 树中
     */
    private void addTrie(TrieNode root, String str, Contact contact) {
        // Each node on the path gets the contact, so a prefix query finds it: 94264 puts the
        // contact on the nodes for 9, 94, 942, 9426 and 94264. The root gets no contact, so an
        // empty string indexes nothing.
        TrieNode node = root;
        for (char c : str.toCharArray()) {
            if (node == null) continue;
            node.children.putIfAbsent(c, new TrieNode());
            node = node.children.get(c);
            if (node != null) {
                node.contacts.add(contact);
            }
        }
    }

    /**
     * 将字符串转换为 T9 数字序列
     */
    private String mapToT9(String input) {
        // Characters outside a to z, including digits and spaces, match no entry and are dropped,
        // so zs becomes 97; a null input throws on toLowerCase.
        StringBuilder result = new StringBuilder();
        for (char c : input.toLowerCase().toCharArray()) {
            for (Map.Entry<Character, String> entry : t9Map.entrySet()) {
                if (entry.getValue().indexOf(c) >= 0) {
                    result.append(entry.getKey());
                    break;
                }
            }
        }
        return result.toString();
    }


    /**
     * 搜索联系人，根据输入的数字
     */
    public List<Contact> search(String input) throws InterruptedException, ExecutionException {
        // Each get blocks until its task finishes and rethrows a task failure as
        // ExecutionException; shutdown in finally lets the pool threads end either way. The
        // returned list has no defined order.
        Set<Contact> results = ConcurrentHashMap.newKeySet();
        ExecutorService executor = Executors.newFixedThreadPool(3);

        List<Future<Set<Contact>>> futures = new ArrayList<>();
        futures.add(executor.submit(() -> searchInTrie(initialsRoot, input)));
        futures.add(executor.submit(() -> searchInTrie(fullPinyinRoot, input)));
        futures.add(executor.submit(() -> searchInPhone(input)));

        try {
            for (Future<Set<Contact>> future : futures) {
                results.addAll(future.get());
            }
        } finally {
            executor.shutdown();
        }
        return new ArrayList<>(results);
    }


    /**
     * 在 Trie 树中递归搜索
     */
    public Set<Contact> searchInTrie(TrieNode root, String input) {
        Set<Contact> results = new HashSet<>();
        searchTrie(root, input, 0, results);
        return results;
    }
    private void searchTrie(TrieNode node, String input, int index, Set<Contact> results) {
        // Follows exactly one child per query digit and, at the end, takes that node's contacts.
        // An empty query stops at the root, whose list is empty.
        if (index == input.length()) {
            results.addAll(node.contacts);
            return;
        }
        char c = input.charAt(index);
        TrieNode child = node.children.get(c);
        if (child != null) {
            searchTrie(child, input, index + 1, results);
        }
    }

    /**
     * Matches the raw query as a substring of phone or name, so an empty query matches every
     * contact that has a non-null phone or name.
     */
    private Set<Contact> searchInPhone(String input) {
        Set<Contact> results = new HashSet<>();

        for (Contact contact : contacts) {
            if (contact == null) {
                continue;
            }
            if (contact.phone != null && contact.phone.contains(input) 
                || contact.name != null && contact.name.contains(input)) {
                results.add(contact);
            }
        }
        return results;
    }
}
