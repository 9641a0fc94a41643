/*
 * Holds three public final values that are compared field by field with null-safe equality and
 * hashed by XOR of the three hashes. The text form prints the third value through its field a, or
 * "null".
 */
package tuple;

import j$.util.Objects;

import G7.b_2;
import G7.c_2;

public final class Triplet {
  public final b_2 first;

  public final b_2 second;

  public final c_2 third;

  public Triplet(b_2 first, b_2 second, c_2 third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Triplet)) return false;
    Triplet other = ((Triplet)o);
    return (
      Objects.equals(first, other.first) &&
      Objects.equals(second, other.second) &&
      Objects.equals(third, other.third));
  }

  @Override
  public final int hashCode() {
    // XOR gives swapped first and second values the same hash, and equal first and second values
    // cancel each other out.
    return (Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third));
  }

  @Override
  public final String toString() {
    return ("[ " + this.first + " , " + this.second + " : "+ ((this.third==null)?"null":this.third.a) +" ]");
  }
}
