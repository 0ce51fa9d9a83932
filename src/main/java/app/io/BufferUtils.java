/*
 * Matches the start of an okio buffer against a set of options encoded as a flat int trie, and
 * reads lines that end in a newline. select walks the buffer's circular segment list byte by byte
 * while stepping through the trie. It returns the index of the matched option, -1 for no match, or
 * -2 when the buffer ran out mid-match and truncation was requested. readLine expects the caller
 * to have already found the newline index.
 */
package app.io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class BufferUtils {
    public static final byte[] HEX_DIGIT_BYTES = "0123456789abcdef".getBytes(Charsets.UTF_8);


    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.getTrie$okio();
        Segment segment = head;
        // Remembers the last option that was fully matched by the bytes seen so far; it is
        // returned when a later byte fails to match.
        int prefixIndex = -1;
        int triePos = 0;
        navigate:
        while (true) {
            // Each trie node starts with two ints: a negative scan length or a positive select
            // count, then the index of the option ending at this node, or -1.
            int scanOrSelectPos = triePos + 1;
            int scanOrSelect = trie[triePos];
            triePos = scanOrSelectPos + 1;
            int possiblePrefixIndex = trie[scanOrSelectPos];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment is null once the last byte of the last segment has been consumed, meaning
            // the buffer ended exactly at this node.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: every byte must match the trie in sequence.
                int scanEnd = (scanOrSelect * -1) + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int currentByte = data[pos] & 255;
                    int nextTriePos = triePos + 1;
                    if (currentByte != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Wrapping back to head means the buffer is exhausted. Mid-scan this is a
                        // truncated match; at the end of the scan it is recorded by clearing
                        // segment.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select node: find the current byte among the candidates.
                nextPos = pos + 1;
                int currentByte = data[pos] & 255;
                // For example, a count of 2 at triePos 2 lists the candidate bytes in trie[2] and
                // trie[3], with their next steps in trie[4] and trie[5].
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (currentByte == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a leaf holding the matched option index; a negative step is
            // the negated trie position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    // Reads up to the newline and drops it, together with a preceding '\r' if present.
    public static final String readLine(Buffer buffer, long newline) throws java.io.EOFException {
        String result;
        // newline must be the index of the '\n' byte. For "ab\r\n" with newline 3, byte 2 is '\r',
        // so "ab" is read and two bytes are skipped. With newline 0, an empty string is read and
        // one byte is skipped.
        if (newline > 0L) {
            long lastIndex = newline - 1L;
            if (buffer.getByte(lastIndex) == (byte) 13) {
                result = buffer.readUtf8(lastIndex);
                buffer.skip(2L);
                return result;
            }
        }
        result = buffer.readUtf8(newline);
        buffer.skip(1L);
        return result;
    }

}
