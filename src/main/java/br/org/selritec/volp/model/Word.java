package br.org.selritec.volp.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Classe que representa o objeto palavra.
 * 
 */
public class Word {

	private int id;
	private String word;
	private boolean foreign;
	/**
	 * Groups 1 to 3 split the text at the first whitespace-preceded word ending in ".". For
	 * example, "casa s.f." gives "casa", " s." and "f.". Group 4 takes the whole text when there
	 * is no such word.
	 */
	private final String REGEX = "([^\\.]*)(\\s\\w*\\.)(.*)|(.*)";
	private String classification;

	public Word() {
	}

	/**
	 * Construtor da classe.
	 * 
	 * @param id
	 *            id (chave primária) da palavra
	 * @param word
	 *            palavra completa
	 * @param foreign
	 *            indica se é estrangeiro
	 */
	public Word(int id, String word, boolean foreign) {
		this.id = id;
		// word must not be null, because the matcher would throw.
		this.breakWord(word);
		this.foreign = foreign;
	}

	/**
	 * Devolve um objeto com a mensagem padrão que é retornada quando uma
	 * consulta devolver mais de 20 linhas.
	 * 
	 * @return Word
	 */
	public static Word getDefault() {
		// This is a placeholder entry with id 0 and an empty classification. It carries a message
		// instead of a dictionary word.
		Word wd = new Word();

		String message = "Sua pesquisa retornou mais de 20 linhas. Se ela não atendeu às "
				+ "suas necessidades, redefina sua busca.";
		wd.word = message;
		wd.classification = "";
		wd.foreign = false;

		return wd;
	}

	/**
	 * Divide a palavra em palavra e classificação.
	 * 
	 * @param input
	 *            palavra inteira
	 */
	private void breakWord(String input) {

		Pattern p = Pattern.compile(REGEX);

		// Cria o matcher.
		Matcher m = p.matcher(input);

		// The (.*) alternative matches anything, so find() succeeds even for empty input.
		String word = "", classification = "";

		// Caso ache o padrão, OK.
		if (m.find()) {
			// Palavra com classificação (grupo 1) ou sem (grupo 4).
			if (m.group(1) != null || m.group(4) != null) {
				word = m.group(1) != null ? m.group(1) : m.group(4);
			}

			classification += m.group(2) != null ? m.group(2) : "";
			classification += m.group(3) != null ? m.group(3) : "";
		}

		this.word = word;
		this.classification = classification;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the word
	 */
	public String getWord() {
		return word.trim();
	}

	/**
	 * @return the foreign
	 */
	public boolean isForeign() {
		return foreign;
	}

	/**
	 * Devolve a classificação da palavra.
	 * 
	 * @return String
	 */
	public String getClassification() {
		// Classification is stored untrimmed. For example, " s.f." is returned as "s.f.".
		return classification.trim();
	}

	/**
	 * Seta a classificação.
	 * 
	 * @param classification
	 *            classification
	 */
	public void setClassification(String classification) {
		this.classification = classification;
	}

}
