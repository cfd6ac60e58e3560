/*
 * Converts the stored records (commits, key lists, the global pointer and global-log entries) to
 * byte arrays and back over DataOutputStream and DataInputStream. Nothing in the bytes names a
 * field, so each reader must walk its fields in exactly the order its writer wrote them. A list is
 * an int count and then its items, a byte array is an int length and then its bytes, and strings
 * go through writeUTF. toBytes and fromBytes run a writer or reader over an in-memory stream and
 * rethrow IOException as UncheckedIOException.
 */
package org.galrarel.versioned.persist.nontx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.persist.adapter.CommitLogEntry;
import org.galrarel.versioned.persist.adapter.KeyListEntry;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;

/** The binary form of the stored records. */
final class Serde {

  /** The one mutable record: named references by name, and the head of the global log. */
  record GlobalPointer(Hash globalLogHead, Map<String, WithHash<NamedRef>> refs) {}

  /** One change of the global pointer, with the commits it added. */
  record GlobalLogEntry(Hash id, List<Hash> parents, List<Hash> commits) {}

  /**
   * Like a consumer or function, but allowed to throw IOException, so lambdas can call the stream
   * methods directly.
   */
  interface Writer<T> {
    void write(DataOutputStream out, T value) throws IOException;
  }

  interface Reader<T> {
    T read(DataInputStream in) throws IOException;
  }

  private Serde() {}

  static <T> byte[] toBytes(T value, Writer<T> writer) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      writer.write(new DataOutputStream(bytes), value);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return bytes.toByteArray();
  }

  /**
   * Running past the end of bytes raises EOFException inside the reader, and it reaches the caller
   * as UncheckedIOException; any bytes left unread afterwards are ignored.
   */
  static <T> T fromBytes(byte[] bytes, Reader<T> reader) {
    try {
      return reader.read(new DataInputStream(new ByteArrayInputStream(bytes)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  static <T> void writeList(DataOutputStream out, List<T> list, Writer<T> writer) throws IOException {
    out.writeInt(list.size());
    for (T t : list) {
      writer.write(out, t);
    }
  }

  /**
   * A negative count read from corrupt input makes the ArrayList constructor throw
   * IllegalArgumentException before any item is read.
   */
  static <T> List<T> readList(DataInputStream in, Reader<T> reader) throws IOException {
    int size = in.readInt();
    List<T> list = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      list.add(reader.read(in));
    }
    return list;
  }

  static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
    out.writeInt(bytes.length);
    out.write(bytes);
  }

  /**
   * A negative length makes the allocation throw NegativeArraySizeException; a length longer than
   * what remains ends in EOFException from readFully.
   */
  static byte[] readBytes(DataInputStream in) throws IOException {
    byte[] bytes = new byte[in.readInt()];
    in.readFully(bytes);
    return bytes;
  }

  /**
   * Length-prefixed, so any hash length works: a 32-byte hash takes 4 + 32 = 36 bytes.
   */
  static void writeHash(DataOutputStream out, Hash hash) throws IOException {
    writeBytes(out, hash.asBytes());
  }

  static Hash readHash(DataInputStream in) throws IOException {
    return Hash.of(readBytes(in));
  }

  /**
   * For elements a and b this writes a 4-byte count of 2, then each writeUTF as a 2-byte length
   * plus 1 byte, 10 bytes in all; an element over 65535 encoded bytes makes writeUTF throw.
   */
  static void writeKey(DataOutputStream out, Key key) throws IOException {
    writeList(out, key.elements(), (o, s) -> o.writeUTF(s));
  }

  static Key readKey(DataInputStream in) throws IOException {
    return new Key(readList(in, i -> i.readUTF()));
  }

  static void writeKeyListEntry(DataOutputStream out, KeyListEntry e) throws IOException {
    writeKey(out, e.key());
    out.writeByte(e.type());
    writeHash(out, e.commitId());
  }

  static KeyListEntry readKeyListEntry(DataInputStream in) throws IOException {
    return new KeyListEntry(readKey(in), in.readByte(), readHash(in));
  }

  static void writeKeyList(DataOutputStream out, List<KeyListEntry> list) throws IOException {
    writeList(out, list, Serde::writeKeyListEntry);
  }

  static List<KeyListEntry> readKeyList(DataInputStream in) throws IOException {
    return readList(in, Serde::readKeyListEntry);
  }

  static void writeCommit(DataOutputStream out, CommitLogEntry e) throws IOException {
    writeHash(out, e.hash());
    writeList(out, e.parents(), Serde::writeHash);
    writeBytes(out, e.metadata());
    writeList(
        out,
        e.puts(),
        (o, p) -> {
          writeKey(o, p.key());
          o.writeByte(p.type());
          writeBytes(o, p.value());
        });
    writeList(out, e.deletes(), Serde::writeKey);
    writeList(out, e.unchanged(), Serde::writeKey);
    out.writeInt(e.keyListDistance());
    writeKeyList(out, e.keyList());
    writeList(out, e.keyListIds(), Serde::writeHash);
  }

  /**
   * Constructor arguments are evaluated left to right, so their order is the stream order and must
   * match writeCommit field by field.
   */
  static CommitLogEntry readCommit(DataInputStream in) throws IOException {
    return new CommitLogEntry(
        readHash(in),
        readList(in, Serde::readHash),
        readBytes(in),
        readList(in, i -> new KeyWithBytes(readKey(i), i.readByte(), readBytes(i))),
        readList(in, Serde::readKey),
        readList(in, Serde::readKey),
        in.readInt(),
        readKeyList(in),
        readList(in, Serde::readHash));
  }

  /**
   * Only the map's values are written; on reading, the map keys are rebuilt from each reference's
   * own name.
   */
  static void writePointer(DataOutputStream out, GlobalPointer p) throws IOException {
    writeHash(out, p.globalLogHead());
    writeList(
        out,
        List.copyOf(p.refs().values()),
        (o, r) -> {
          // The flag is true only for a BranchName; readPointer turns false back into a TagName.
          o.writeBoolean(r.value() instanceof BranchName);
          o.writeUTF(r.value().name());
          writeHash(o, r.hash());
        });
  }

  static GlobalPointer readPointer(DataInputStream in) throws IOException {
    Hash head = readHash(in);
    Map<String, WithHash<NamedRef>> refs = new TreeMap<>();
    for (WithHash<NamedRef> ref :
        readList(
            in,
            i -> {
              boolean branch = i.readBoolean();
              String name = i.readUTF();
              // The flag and name are read into locals first, so the hash is read third as it was
              // written, even though WithHash takes the hash first.
              return new WithHash<NamedRef>(readHash(i), branch ? new BranchName(name) : new TagName(name));
            })) {
      // A TreeMap keyed by name orders the result by name, and a repeated name keeps the last
      // entry read.
      refs.put(ref.value().name(), ref);
    }
    return new GlobalPointer(head, refs);
  }

  static void writeGlobalLog(DataOutputStream out, GlobalLogEntry e) throws IOException {
    writeHash(out, e.id());
    writeList(out, e.parents(), Serde::writeHash);
    writeList(out, e.commits(), Serde::writeHash);
  }

  static GlobalLogEntry readGlobalLog(DataInputStream in) throws IOException {
    return new GlobalLogEntry(readHash(in), readList(in, Serde::readHash), readList(in, Serde::readHash));
  }
}
