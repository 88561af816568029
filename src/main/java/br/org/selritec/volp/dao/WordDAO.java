package br.org.selritec.volp.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.org.selritec.volp.model.Word;
import br.org.selritec.volp.model.WordChanged;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe para acesso à tabela de palavras.
 * 
 */
public class WordDAO {
	private final String table_name = "palavras";
	private VolpDB volpdb;
	private SQLiteDatabase db;
	private final String[] columns = { "_id", "nome", "estrangeira" };
	private final String INSERT = "INSERT";
	private final String DELETE = "DELETE";
	private final String UPDATE = "UPDATE";

	/**
	 * Construtor da classe.
	 * 
	 * @param context
	 *            contexto de execução
	 */
	public WordDAO(Context context) {
		super();
		this.volpdb = new VolpDB(context);
	}

	/**
	 * Busca as palavras no banco de dados que comecem de acordo com a string
	 * passada de parâmetro.
	 * 
	 * @param nomeSemAcento
	 *            nome da palavra sem acento procurada
	 * @return List of Word - Lista de palavras retornadas pela consulta.
	 */
	public List<Word> listLike(String nomeSemAcento) {
		db = volpdb.getWritableDatabase();

		String where_clause = "nome_sem_acento LIKE ? or nome LIKE ?";

		// Removing "%" keeps typed text from acting as a wildcard, so the only wildcard is the
		// trailing one. For example, "ca%sa" searches "casa%".
		nomeSemAcento = nomeSemAcento.replace("%", "");
		// Both columns are matched as prefixes, so the same text finds entries with or without
		// accents.
		String[] parametros = new String[] { nomeSemAcento + "%",
				nomeSemAcento + "%" };

		// Rows are sorted by unaccented name, with non-foreign (0) entries before foreign ones,
		// and capped at 20 rows.
		Cursor aux = db.query(table_name, columns, where_clause, parametros,
				null, null, "nome_sem_acento, estrangeira", "20");

		// Cria lista de word da consulta.
		List<Word> wordList = new ArrayList<Word>();
		while (aux.moveToNext()) {
			int id = aux.getInt(0);
			String nome = aux.getString(1);
			// Any positive value counts as foreign.
			boolean estrangeira = aux.getInt(2) > 0;

			Word word = new Word(id, nome, estrangeira);
			wordList.add(word);
		}

		// Fecha o cursor e a conexão com o DB.
		aux.close();
		this.closeDB();

		return wordList;
	}

	/**
	 * Executa as operações definidas em WordChanged.
	 * 
	 * @param alters
	 *            Lista com as operações a serem realizadas na tabela.
	 */
	public void executeOperations(List<WordChanged> alters) {
		this.db = volpdb.getWritableDatabase();

		// All changes share one transaction. If any operation throws, the exception is printed,
		// the transaction ends without being marked successful, and the whole batch is rolled
		// back.
		this.db.beginTransaction();

		try {
			for (WordChanged wc : alters) {
				// Operations are compared ignoring case. Unknown operations are skipped, and a
				// null operation throws, which rolls back the batch.
				if (wc.getOperation().equalsIgnoreCase(UPDATE)) {
					updateWords(wc);
				} else if (wc.getOperation().equalsIgnoreCase(INSERT)) {
					insertWords(wc);
				} else if (wc.getOperation().equalsIgnoreCase(DELETE)) {
					deleteWords(wc);
				}
			}
			this.db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			this.db.endTransaction();
		}
		closeDB();
	}

	/**
	 * Realiza a operação de deleção.
	 * 
	 * @param wordChanged
	 *            objeto com dados da palavra a ser deletada.
	 */
	private void deleteWords(WordChanged wordChanged) {
		dbIsOpen();
		String where_clause = "_id = ?";
		String[] whereArgs = new String[] { wordChanged.getCode().toString() };
		// Deleting an id that does not exist affects no rows and raises no error. The same holds
		// for updates.
		db.delete(table_name, where_clause, whereArgs);
	}

	/**
	 * Realiza a operação de atualização.
	 * 
	 * @param wordChanged
	 *            objeto com dados da palavra a ser atualizada.
	 */
	private void updateWords(WordChanged wordChanged) {
		dbIsOpen();
		ContentValues values = new ContentValues();

		String where_clause = "_id = ?";
		values.put("nome", wordChanged.getDescription());
		values.put("nome_sem_acento",
				wordChanged.getDescriptionWithoutAccents());
		values.put("estrangeira", wordChanged.getEstrangeira());
		String[] whereArgs = new String[] { wordChanged.getCode().toString() };
		db.update(table_name, values, where_clause, whereArgs);
	}

	/**
	 * Verifica se o db está aberto, faz isso para evitar uma exception.
	 */
	private void dbIsOpen() {
		if (!this.db.isOpen()) {
			this.db = volpdb.getWritableDatabase();
		}
	}

	/**
	 * Realiza a operação de inserção.
	 * 
	 * @param wordChanged
	 *            objeto com dados da palavra a ser inserida.
	 */
	private void insertWords(WordChanged wordChanged) {
		dbIsOpen();
		ContentValues values = new ContentValues();

		// The _id comes from the sync data rather than being generated, so later UPDATE and DELETE
		// entries with that code reach the same row.
		values.put("_id", wordChanged.getCode());
		values.put("nome", wordChanged.getDescription());
		values.put("nome_sem_acento",
				wordChanged.getDescriptionWithoutAccents());
		values.put("estrangeira", wordChanged.getEstrangeira());

		// insert returns -1 instead of throwing on a conflict, so a duplicate _id is skipped and
		// the batch is not rolled back.
		db.insert(table_name, null, values);
	}

	/**
	 * Fecha o banco de dados.
	 */
	public void closeDB() {
		// Does nothing if the database was never opened or is already closed.
		if (this.db != null && this.db.isOpen()) {
			this.db.close();
		}
	}
}
